/*
 * Concrete binding for the error-screen layout. It collects the root LinearLayout and the
 * ErrorView with mapBindings and passes the ErrorView up to NewsListErrorScreenBinding. The
 * private constructor prepares the root's tags and calls invalidateAll, which sets the dirty flag
 * and requests a rebind. With no variables or observed fields, executeBindings only resets the
 * flag, so hasPendingBindings turns false after the first pass.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.errorview.ErrorView;

public class NewsListErrorScreenBindingImpl extends NewsListErrorScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the ErrorView in slot 1 of the bindings array; slot 0 is taken by the root.
        sViewsWithIds.put(R.id.news_list_error_view, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public NewsListErrorScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 gives one slot to each mapped view, the root included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsListErrorScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (ErrorView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag mapBindings read from the root, then setRootTag stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
