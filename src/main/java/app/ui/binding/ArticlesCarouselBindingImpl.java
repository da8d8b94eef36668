/*
 * Concrete binding for the carousel layout. Its constructor maps the inflated views into an array
 * by id, hands the typed views to the base class and queues a first rebind. There are no variables
 * or observed fields, so a rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pl.lordator.android.lib.labeltextview.LabelTextView;

import app.resources3.ViewIds;

public final class ArticlesCarouselBindingImpl extends ArticlesCarouselBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root view.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.articlesCarouselTitle, 1);
        viewIds.put(ViewIds.tab_layout, 2);
        viewIds.put(ViewIds.main_recycler_view, 3);
        viewIds.put(ViewIds.item_divider, 4);
        viewIds.put(ViewIds.view_pager, 5);
    }

    /**
     * Nonzero while a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it
     * to 0, both under the instance lock.
     */
    public long dirtyFlags = -1L;

    public ArticlesCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root at index 0 plus the five mapped views at indexes 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ArticlesCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LabelTextView) bindings[1],
                (View) bindings[4],
                (RecyclerView) bindings[3],
                (TabLayout) bindings[2],
                (ViewPager2) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's layout tag has just been cleared; setRootTag then records this binding on the
        // root, and invalidateAll queues the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
