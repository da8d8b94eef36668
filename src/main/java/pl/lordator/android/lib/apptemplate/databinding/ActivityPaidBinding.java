package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import pl.lordator.android.lib.apptemplate.R;
/**
 * Data-binding base for activity_paid: the toolbar and the container the paywall, init and protected content fragments go into.
 */
public abstract class ActivityPaidBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityPaidContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityPaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityPaidContainer,
      AppBarLayout appBarLayout,
      LinearLayout rootLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPaidContainer = activityPaidContainer;
    this.appBarLayout = appBarLayout;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaidBinding>inflateInternal(inflater, R.layout.activity_paid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaidBinding>inflateInternal(inflater, R.layout.activity_paid, null, false, component);
  }

  public static ActivityPaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaidBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaidBinding)bind(component, view, R.layout.activity_paid);
  }
}
