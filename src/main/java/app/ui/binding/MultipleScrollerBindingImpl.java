/*
 * Concrete binding for the multiple scroller layout with no bound variables. The public
 * constructor has mapBindings collect three views from the root using viewIdMap, and the private
 * constructor casts them into the base class fields and tags the root. dirtyFlags tracks pending
 * work: invalidateAll sets it to 1 and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is non-zero, each under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;
import pl.lordator.android.lib.labeltextview.LabelTextView;

public final class MultipleScrollerBindingImpl extends MultipleScrollerBinding {
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public MultipleScrollerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap; index 0 is the root layout.
    private MultipleScrollerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the RecyclerView and index 1 the LabelTextView, as set in viewIdMap; the base
        // constructor takes them in the reverse of that index order.
        super(bindingComponent, root,
                0, (RecyclerView) bindings[2], (LabelTextView) bindings[1]);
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
        // Reports every variable ID as handled while storing nothing.
        return true;
    }

    static {
        viewIdMap.put(ViewIds.sections_group_title, 1);
        viewIdMap.put(ViewIds.sections, 2);
    }
}
