/*
 * Typed view holder for the web-view activity layout, exposing its app bar, toolbar and web view
 * as final fields. The inflate overloads all end in ViewDataBinding.inflateInternal with the
 * activity_onetaccount_web_view layout, and the bind overloads wrap a view that is already
 * inflated. Overloads without a component argument pass the DataBindingUtil default component. The
 * generated implementation subclass looks up the views and passes them to the constructor here.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import pl.lordator.android.lib.apptemplate.R;

public abstract class ActivityOnetaccountWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The three views
   * arrive already looked up from the inflated hierarchy.
   */
  public ActivityOnetaccountWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityOnetaccountWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnetaccountWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view; it is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnetaccountWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnetaccountWebViewBinding>inflateInternal(inflater, R.layout.activity_onetaccount_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOnetaccountWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root view gets no layout params from a parent.
    return ViewDataBinding.<ActivityOnetaccountWebViewBinding>inflateInternal(inflater, R.layout.activity_onetaccount_web_view, null, false, component);
  }

  public static ActivityOnetaccountWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnetaccountWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout resource.
    return (ActivityOnetaccountWebViewBinding)bind(component, view, R.layout.activity_onetaccount_web_view);
  }
}
