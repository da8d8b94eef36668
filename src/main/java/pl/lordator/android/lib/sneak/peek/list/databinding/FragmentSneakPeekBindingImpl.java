/*
 * Concrete binding for fragment_sneak_peek. On construction it collects the layout's five views
 * into an array by index, passes four of them to the parent and keeps the root FrameLayout itself.
 * The static table maps view ids to those indexes. With no variables to bind, the dirty-flag
 * methods only schedule and clear an empty binding pass.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.sneak.peek.list.R;

public class FragmentSneakPeekBindingImpl extends FragmentSneakPeekBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 4 match the array positions cast in the private constructor; index 0,
        // absent from this table, holds the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sneak_peek_refresh_data, 1);
        sViewsWithIds.put(R.id.sneak_peak_list, 2);
        sViewsWithIds.put(R.id.sticky, 3);
        sViewsWithIds.put(R.id.sneak_peek_refresh_button, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSneakPeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSneakPeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.NestedRecycler) bindings[2]
            , (pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.ShowableParentButton) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.StickyHeaderLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once the view is held in a field, and setRootTag then ties
        // this binding to the root view so later lookups on it return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here; clearing the flags is what makes hasPendingBindings return false
        // after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
