package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.errorview.ErrorView;
/**
 * Data-binding base for fragment_paywall_init: the progress shown while the paywall loads and the error view with its retry button.
 */
public abstract class FragmentPaywallInitBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progress;

  protected FragmentPaywallInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.progress = progress;
  }

  @NonNull
  public static FragmentPaywallInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaywallInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaywallInitBinding>inflateInternal(inflater, R.layout.fragment_paywall_init, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaywallInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaywallInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaywallInitBinding>inflateInternal(inflater, R.layout.fragment_paywall_init, null, false, component);
  }

  public static FragmentPaywallInitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaywallInitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaywallInitBinding)bind(component, view, R.layout.fragment_paywall_init);
  }
}
