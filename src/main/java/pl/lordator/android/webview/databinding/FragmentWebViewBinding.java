package pl.lordator.android.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

import pl.lordator.android.lib.errorview.ErrorView;
import pl.lordator.android.webview.presentation.view.fragment.NestedScrollableWebView;

/**
 * Binding for the web view fragment layout; the fields are the views with ids in that layout.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout paywallView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final Space space;

  @NonNull
  public final NestedScrollableWebView webView;

  @NonNull
  public final FrameLayout webViewContainer;

  @NonNull
  public final ErrorView webViewError;

  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout paywallView, ProgressBar progressBar, ProgressBar progressSpinner, Space space,
      NestedScrollableWebView webView, FrameLayout webViewContainer, ErrorView webViewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paywallView = paywallView;
    this.progressBar = progressBar;
    this.progressSpinner = progressSpinner;
    this.space = space;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
    this.webViewError = webViewError;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
