/*
 * Supplies the concrete binding for item_widget that the abstract base casts to. mapBindings fills
 * a three-slot array from the root: slot 0 is the root LinearLayout, slot 2 is the web view named
 * in the static table, and slot 1, when filled, is the root of an included divider layout. The
 * divider binding is kept in a private field, not exposed to callers. With no variables or
 * observed fields, the dirty flags only record whether a rebind is pending.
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
import pl.lordator.lib.widget.webview.presentation.WidgetWebView;

public class ItemWidgetBindingImpl extends ItemWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the web view gets a table entry; slot 1 is not listed here.
        sViewsWithIds.put(R.id.widget_webview, 2);
    }
    @Nullable
    private final ItemDividerBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public ItemWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the included divider and the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WidgetWebView) bindings[2]
            );
        // Wraps the divider's root view in its own binding only if mapBindings found one.
        this.mboundView0 = (bindings[1] != null) ? ItemDividerBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Keeps this binding on the root so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks work pending, and requestRebind then schedules executeBindings.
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
        // No variable is stored, but the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only marks the binding up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at first; the constructor's invalidateAll then replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
