/*
 * Supplies the concrete binding for item_sponsoring_banner that the abstract base casts to. A
 * static table gives the array slot each view id fills when mapBindings walks the root; slot 0 is
 * the root LinearLayout, and the two ids use slots 1 and 2. The layout has no variables and no
 * observed fields, so data binding only tracks the dirty flags. invalidateAll marks the binding
 * pending and asks for a rebind, and executeBindings clears the flag.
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
import pl.lordator.lib.sponsoring.SponsoringBannerView;

public class ItemSponsoringBannerBindingImpl extends ItemSponsoringBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index into the array mapBindings returns; 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_bottom_divider, 1);
        sViewsWithIds.put(R.id.sponsoring_banner, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemSponsoringBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSponsoringBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the root view of the included divider, which is wrapped in its own binding,
        // or null if the slot is empty.
        super(bindingComponent, root, 0
            , bindings[1] != null ? ItemDividerBinding.bind((View) bindings[1]) : null
            , (SponsoringBannerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets; any nonzero value counts as pending.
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
            // The binding stores no variables, so nothing is assigned, yet the result is true for
            // any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, executing only clears the flags, so hasPendingBindings then returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll, which runs after this
     * initializer, narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
