/*
 * Concrete binding for the scroller layout, built the same way as the multiple scroller one:
 * mapBindings fills an array of three views using viewIdMap, and the private constructor passes
 * the title and pager to the base class, clears the root LinearLayout's tag and records the
 * binding on the root. With no variables or observed fields, dirtyFlags only moves between 1 after
 * invalidateAll and 0 after executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import app.resources3.ViewIds;
import pl.lordator.android.lib.labeltextview.LabelTextView;

public final class ScrollerBindingImpl extends ScrollerBinding {
    /**
     * Any non-zero value means bindings are pending; the initial -1 is replaced by 1 in the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public ScrollerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap; index 0 is the root layout.
    private ScrollerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0, (LabelTextView) bindings[1], (ViewPager2) bindings[2]);
        LinearLayout linearLayout = ((LinearLayout) bindings[0]);
        linearLayout.setTag(null);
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // clear dirty flags
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int id) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    static {
        viewIdMap.put(ViewIds.section_title, 1);
        viewIdMap.put(ViewIds.view_pager, 2);
    }
}
