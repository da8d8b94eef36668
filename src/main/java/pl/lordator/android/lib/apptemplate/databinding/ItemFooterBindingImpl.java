/*
 * Concrete binding for item_footer with no variables and no observed fields, so binding work only
 * tracks whether a rebind is pending. The public constructor maps the inflated views into a
 * two-slot array. The private constructor casts them into fields and tags the root, and
 * invalidateAll then marks the state dirty so the first executeBindings runs and clears it.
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
import pl.lordator.android.lib.typeface.TypefaceTextView;
/**
 * Generated implementation for item_footer: views with ids only, no variables.
 */
public class ItemFooterBindingImpl extends ItemFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 of the mapped array receives the view with R.id.footer_title. Slot 0 holds the
        // root, which the constructor casts to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer_title, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1, so hasPendingBindings reports true until executeBindings resets it to 0.
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public ItemFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TypefaceTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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

    /**
     * No variables exist here, yet every id and value is accepted without being stored, and true
     * is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
