/*
 * Abstract data-binding holder for the news_list_error_screen layout; it exposes the layout's
 * ErrorView as a public field and offers static factories. Each overload without a component
 * argument forwards to a deprecated overload, passing DataBindingUtil's default component. Those
 * overloads reach ViewDataBinding's inflateInternal or bind with this layout's resource id, and
 * the result is returned as this type. Callers then use newsListErrorView directly.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.errorview.ErrorView;

public abstract class NewsListErrorScreenBinding extends ViewDataBinding {
    @NonNull
    public final ErrorView newsListErrorView;

    /**
     * _localFieldCount goes straight to ViewDataBinding; NewsListErrorScreenBindingImpl passes 0
     * because it observes no fields.
     */
    public NewsListErrorScreenBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ErrorView newsListErrorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsListErrorView = newsListErrorView;
    }

    @NonNull
    public static NewsListErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is looked up on every call, so a component set later through
        // DataBindingUtil is picked up.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsListErrorScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsListErrorScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        // When a parent is given, it supplies the root's layout params even if attachToParent is
        // false.
        return ViewDataBinding.<NewsListErrorScreenBinding>inflateInternal(inflater, R.layout.news_list_error_screen,
            parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static NewsListErrorScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the root comes back unattached and without
        // parent layout params.
        return ViewDataBinding.<NewsListErrorScreenBinding>inflateInternal(inflater, R.layout.news_list_error_screen,
            null, false, component);
    }

    public static NewsListErrorScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsListErrorScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from news_list_error_screen; the cast narrows the
        // library's general ViewDataBinding return type.
        return (NewsListErrorScreenBinding)bind(component, view, R.layout.news_list_error_screen);
    }
}
