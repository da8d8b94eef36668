package pl.lordator.dailyneeds.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.dailyneeds.core.R;
import pl.lordator.lib.dailyneeds.core.presentation.model.DailyNeedsCoreViewModel;

/**
 * Base binding for the daily_needs_core_view layout: the progress, content and error containers and
 * the bindable core view model whose state picks the visible one.
 */
public abstract class DailyNeedsCoreViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final FrameLayout progressContainer;

  @Bindable
  protected DailyNeedsCoreViewModel mCoreViewModel;

  protected DailyNeedsCoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, FrameLayout errorContainer, FrameLayout progressContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.errorContainer = errorContainer;
    this.progressContainer = progressContainer;
  }

  public abstract void setCoreViewModel(@Nullable DailyNeedsCoreViewModel coreViewModel);

  @Nullable
  public DailyNeedsCoreViewModel getCoreViewModel() {
    return mCoreViewModel;
  }

  @NonNull
  public static DailyNeedsCoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyNeedsCoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyNeedsCoreViewBinding>inflateInternal(inflater, R.layout.daily_needs_core_view, root, attachToRoot, component);
  }

  @NonNull
  public static DailyNeedsCoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyNeedsCoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DailyNeedsCoreViewBinding>inflateInternal(inflater, R.layout.daily_needs_core_view, null, false, component);
  }

  public static DailyNeedsCoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyNeedsCoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DailyNeedsCoreViewBinding)bind(component, view, R.layout.daily_needs_core_view);
  }
}
