/*
 * Abstract data-binding class for the activity_widget_settings layout, exposing its frame, app
 * bar, categories list, coordinator root and toolbar as non-null fields. The static bind and
 * inflate helpers without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding.bind or inflateInternal with this
 * layout's id and cast the result to this type. A subclass supplies the concrete views through the
 * constructor after resolving them from the inflated hierarchy.
 */
package pl.lordator.android.lib.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import pl.lordator.android.lib.widget.R;

public abstract class ActivityWidgetSettingsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout activityWidgetSettings;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RecyclerView categoriesList;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;

    public static ActivityWidgetSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWidgetSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWidgetSettingsBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityWidgetSettingsBinding) ViewDataBinding.bind(obj, view, R.layout.activity_widget_settings);
    }

    @Deprecated
    @NonNull
    public static ActivityWidgetSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityWidgetSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_widget_settings, viewGroup, z, obj);
    }

    @NonNull
    public static ActivityWidgetSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWidgetSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (ActivityWidgetSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_widget_settings, null, false, obj);
    }

    public ActivityWidgetSettingsBinding(Object obj, View view, int i, FrameLayout frameLayout, AppBarLayout appBarLayout, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        // i is handed to ViewDataBinding as the count of locally observed fields.
        super(obj, view, i);
        this.activityWidgetSettings = frameLayout;
        this.appBarLayout = appBarLayout;
        this.categoriesList = recyclerView;
        this.rootLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
}
