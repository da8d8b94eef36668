/*
 * Data-binding base for the activity_main_layout resource. It exposes views from that layout as
 * public final fields, which are filled once by the constructor and never reassigned. It also
 * offers static factories that either inflate the layout or bind an already inflated root. Every
 * factory that takes no component looks up DataBindingUtil's default component and passes it to a
 * deprecated overload. Those overloads call into ViewDataBinding with
 * R.layout.activity_main_layout, so all creation goes through the framework's lookup for that
 * layout id and returns the concrete subclass registered for it.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.AppBarLayout;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.PreviewViewPager;
import pl.lordator.android.lib.apptemplate.view.activity.main.AppTemplateTabLayout;

/**
 * This class holds all {@link View}s, which ids are being used during the data binding.
 * Only these views will be available in the data binding expression.
 */
public abstract class ActivityMainLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final FrameLayout audioPlayerContainer;
    /**
     * Holds a ViewStubProxy, not the stub view itself, so code can still reach the stub's inflated
     * content, and any binding of it, after the ViewStub has replaced itself in the hierarchy.
     */
    @NonNull
    public final ViewStubProxy audioPlayerStub;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Holds a nested binding object for the toolbar part of the layout, not a View; reach its
     * views through its own fields or getRoot().
     */
    @NonNull
    public final ActivityMainToolbarLayoutBinding mainLayout;
    @NonNull
    public final LinearLayout stickyAdContainer;
    @NonNull
    public final LinearLayout stickyContainer;
    @NonNull
    public final AppTemplateTabLayout tabs;
    @NonNull
    public final FrameLayout tabsContainer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final PreviewViewPager viewPager;

    /**
     * Only stores what it is given. The subclass decides which mapped view goes into each
     * parameter, and _localFieldCount tells the base class how many observable fields it tracks.
     */
    public ActivityMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppBarLayout appbar, FrameLayout audioPlayerContainer, ViewStubProxy audioPlayerStub, CoordinatorLayout coordinatorLayout, ActivityMainToolbarLayoutBinding mainLayout, LinearLayout stickyAdContainer, LinearLayout stickyContainer, AppTemplateTabLayout tabs, FrameLayout tabsContainer, Toolbar toolbar, PreviewViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.audioPlayerContainer = audioPlayerContainer;
        this.audioPlayerStub = audioPlayerStub;
        this.coordinatorLayout = coordinatorLayout;
        this.mainLayout = mainLayout;
        this.stickyAdContainer = stickyAdContainer;
        this.stickyContainer = stickyContainer;
        this.tabs = tabs;
        this.tabsContainer = tabsContainer;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; when false, root only
        // supplies layout parameters for the new root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and binds the result in one step, with the
        // generic parameter giving the static return type.
        return ViewDataBinding.<ActivityMainLayoutBinding>inflateInternal(inflater, R.layout.activity_main_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<ActivityMainLayoutBinding>inflateInternal(inflater, R.layout.activity_main_layout, null, false, component);
    }

    public static ActivityMainLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated activity_main_layout, because
        // the framework picks the binding class from the layout id.
        return (ActivityMainLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_main_layout);
    }
}
