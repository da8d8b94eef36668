package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.apptemplate.R;

/**
 * Data-binding base for item_footer; the layout declares no variables and no child views with IDs.
 */
public abstract class ItemFooterBinding extends ViewDataBinding {
  public ItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates a view that is described by pl.lordator.android.lib.apptemplate.databinding.ItemFooterBinding.
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The binding.
   */
  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a view that is described by pl.lordator.android.lib.apptemplate.databinding.ItemFooterBinding.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The DataBindingComponent to use.
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent to supply LayoutParams.
    return (ItemFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_footer, null, false, bindingComponent);
  }

  /**
   * Inflates a view that is described by pl.lordator.android.lib.apptemplate.databinding.ItemFooterBinding.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent view.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *          parent. If false, attachToParent indicates how the LayoutParams are set
   *          on the view.
   * @return The binding.
   */
  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a view that is described by pl.lordator.android.lib.apptemplate.databinding.ItemFooterBinding.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent view.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *          parent. If false, attachToParent indicates how the LayoutParams are set
   *          on the view.
   * @param bindingComponent The DataBindingComponent to use.
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ItemFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_footer, parent, attachToParent, bindingComponent);
  }

  /**
   * Bind a view that is described by pl.lordator.android.lib.apptemplate.databinding.ItemFooterBinding.
   * @param view The view.
   * @return The Binding object.
   */
  public static ItemFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a view that is described by pl.lordator.android.lib.apptemplate.databinding.ItemFooterBinding.
   * @param view The view.
   * @param bindingComponent The DataBindingComponent to use.
   * @return The Binding object.
   */
  @Deprecated
  public static ItemFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the generated binding for this layout and tag; casting fails if the view was
    // inflated from a different layout.
    return (ItemFooterBinding)bind(bindingComponent, view, R.layout.item_footer);
  }
}
