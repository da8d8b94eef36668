/*
 * Declares the WidgetWebView field of the item_widget data-binding layout and the static ways to
 * get a binding for it. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one. Those call
 * ViewDataBinding's bind or inflateInternal with R.layout.item_widget. Their casts assume that
 * layout maps to a subclass such as ItemWidgetBindingImpl.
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
import pl.lordator.lib.widget.webview.presentation.WidgetWebView;

public abstract class ItemWidgetBinding extends ViewDataBinding {
  @NonNull
  public final WidgetWebView widgetWebview;

  /**
   * The web view arrives already resolved from the subclass's slot array.
   */
  public ItemWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidgetWebView widgetWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetWebview = widgetWebview;
  }

  public static ItemWidgetBinding bind(@NonNull View view) {
    // Same as the component overload with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (ItemWidgetBinding)bind(component, view, R.layout.item_widget);
  }

  @Deprecated
  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWidgetBinding)inflateInternal(inflater, R.layout.item_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root itself.
    return (ItemWidgetBinding)inflateInternal(inflater, R.layout.item_widget, null, false, component);
  }
}
