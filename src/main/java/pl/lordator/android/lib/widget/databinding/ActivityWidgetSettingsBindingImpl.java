/*
 * Concrete binding for activity_widget_settings with no variables or observed fields, so its
 * binding cycle only tracks a dirty flag. The constructor resolves five views through mapBindings
 * and passes them to the superclass. It then marks the binding dirty and requests a rebind, and
 * executeBindings just clears the flag.
 */
package pl.lordator.android.lib.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import pl.lordator.android.lib.widget.R;

public class ActivityWidgetSettingsBindingImpl extends ActivityWidgetSettingsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // Values are slots in the array from mapBindings. Slot 0 is taken by the root, which is
        // why the coordinator comes from objArr[0] and the slot count passed is 5.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.activity_widget_settings, 3);
        sViewsWithIds.put(R.id.categories_list, 4);
    }

    public ActivityWidgetSettingsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ActivityWidgetSettingsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[3], (AppBarLayout) objArr[1], (RecyclerView) objArr[4], (CoordinatorLayout) objArr[0], (Toolbar) objArr[2]);
        // Starting at -1 sets every bit; invalidateAll below narrows it to 1, the single bit this
        // binding uses.
        this.mDirtyFlags = -1;
        // Clears the tag on the root layout before setRootTag records this binding on view.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id and value without storing either, so the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to copy into the views. Clearing the flag makes hasPendingBindings
            // return false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
