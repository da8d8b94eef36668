package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.apptemplate.R;
/**
 * Data-binding base for fragment_paywall_block: the container the paywall payment block is added to.
 */
public abstract class FragmentPaywallBlockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat paywallFragmentBlockContainer;

  protected FragmentPaywallBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat paywallFragmentBlockContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paywallFragmentBlockContainer = paywallFragmentBlockContainer;
  }

  @NonNull
  public static FragmentPaywallBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaywallBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaywallBlockBinding>inflateInternal(inflater, R.layout.fragment_paywall_block, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaywallBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaywallBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaywallBlockBinding>inflateInternal(inflater, R.layout.fragment_paywall_block, null, false, component);
  }

  public static FragmentPaywallBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaywallBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaywallBlockBinding)bind(component, view, R.layout.fragment_paywall_block);
  }
}
