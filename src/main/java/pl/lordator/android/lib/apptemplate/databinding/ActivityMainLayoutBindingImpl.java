/*
 * Concrete binding for activity_main_layout. The constructor asks mapBindings to collect views
 * into a 12-slot array, using a static id-to-slot table. It then hands each slot to the base
 * constructor as a typed field and triggers a first rebind. The layout has no variables or
 * observable fields, so executeBindings only clears the dirty flag and forwards execution to the
 * audio player stub's binding once that stub has been inflated. Reads and writes of mDirtyFlags
 * happen inside synchronized (this) blocks.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.AppBarLayout;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.PreviewViewPager;
import pl.lordator.android.lib.apptemplate.view.activity.main.AppTemplateTabLayout;

/**
 * This is the implementation of the data binding class, which is responsible for
 * providing the bindings.
 */
public class ActivityMainLayoutBindingImpl extends ActivityMainLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Slots 0 and 1 (the root
        // LinearLayout and the toolbar) are absent here; the constructor reads them from the array
        // and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.coordinator_layout, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.tabs_container, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.sticky_ad_container, 8);
        sViewsWithIds.put(R.id.audioPlayerContainer, 9);
        sViewsWithIds.put(R.id.audioPlayerStub, 10);
        sViewsWithIds.put(R.id.sticky_container, 11);
    }
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true until the first
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must stay one more than the highest slot used, which is 11
        // (sticky_container); a smaller value would leave the high slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map to fields, for example bindings[4] to appbar, bindings[10] to the
        // wrapped stub and bindings[1] to toolbar. mainLayout is bound only when slot 2 holds a
        // view, otherwise null is passed.
        super(bindingComponent, root, 0, (AppBarLayout)bindings[4], (FrameLayout)bindings[9], new ViewStubProxy((ViewStub)bindings[10]), (CoordinatorLayout)bindings[3], (bindings[2] != null) ? ActivityMainToolbarLayoutBinding.bind((View)bindings[2]) : null, (LinearLayout)bindings[8], (LinearLayout)bindings[11], (AppTemplateTabLayout)bindings[6], (FrameLayout)bindings[5], (Toolbar)bindings[1], (PreviewViewPager)bindings[7]);
        // Links the stub proxy to this binding, so a binding created when the stub inflates can be
        // tied back to this one.
        this.audioPlayerStub.setContainingBinding(this);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        // Associates this binding with the root view, which the framework uses to return the
        // existing binding for that root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        if (this.audioPlayerStub.getBinding() != null) {
            executeBindingsOn(this.audioPlayerStub.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
