package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.apptemplate.R;

/**
 * Data-binding base for fragment_success_page; the container receives the success page payment block.
 */
public abstract class FragmentSuccessPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat successPageFragmentContainer;

  protected FragmentSuccessPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat successPageFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.successPageFragmentContainer = successPageFragmentContainer;
  }

  @NonNull
  public static FragmentSuccessPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessPageBinding>inflateInternal(inflater, R.layout.fragment_success_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessPageBinding>inflateInternal(inflater, R.layout.fragment_success_page, null, false, component);
  }

  public static FragmentSuccessPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuccessPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSuccessPageBinding)bind(component, view, R.layout.fragment_success_page);
  }
}
