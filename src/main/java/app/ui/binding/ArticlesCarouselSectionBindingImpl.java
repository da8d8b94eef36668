/*
 * Concrete binding for the carousel section. The constructor maps the recycler view by id into
 * slot 1 of a two-slot array, with the root at slot 0, then clears the root's tag, records the
 * binding on the root and marks it dirty. executeBindings only clears the flag, since nothing is
 * bound.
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

import app.resources3.ViewIds;

public final class ArticlesCarouselSectionBindingImpl extends ArticlesCarouselSectionBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // This is the only mapped id; its slot must match the cast of bindings[1] in the
        // constructor.
        viewIds.put(ViewIds.sub_recycler_view, 1);
    }

    /**
     * Rebind-pending flag guarded by the instance lock; it stays nonzero until executeBindings
     * sets it to 0.
     */
    public long dirtyFlags = -1L;

    public ArticlesCarouselSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private ArticlesCarouselSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
