/*
 * Abstract binding for the webview content layout that exposes its WidgetView child as a field.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the
 * default binding component is filled in when none is given. bind wraps an already inflated view
 * by looking it up through the mappers with the same layout id. The concrete subclass does the
 * view lookup and the binding work.
 */
package pl.lordator.lib.widget.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.lib.widget.webview.R;
import pl.lordator.lib.widget.webview.internal.WidgetView;

public abstract class WidgetWebviewContentBinding extends ViewDataBinding {
  @NonNull
  public final WidgetView widgetWebview;

  public WidgetWebviewContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidgetView widgetWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetWebview = widgetWebview;
  }

  @NonNull
  public static WidgetWebviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetWebviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root stays detached, and the caller
    // must add it to a container.
    return ViewDataBinding.<WidgetWebviewContentBinding>inflateInternal(inflater, R.layout.widget_webview_content, null, false, component);
  }

  @NonNull
  public static WidgetWebviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetWebviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetWebviewContentBinding>inflateInternal(inflater, R.layout.widget_webview_content, root, attachToRoot, component);
  }

  public static WidgetWebviewContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetWebviewContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns WidgetWebviewContentBindingImpl for this layout
    // when the root's tag matches.
    return (WidgetWebviewContentBinding)bind(component, view, R.layout.widget_webview_content);
  }
}
