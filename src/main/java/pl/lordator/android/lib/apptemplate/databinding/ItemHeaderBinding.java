package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.typeface.TypefaceTextView;

/**
 * Data-binding base for item_header, exposing the header text and a FrameLayout that is the layout
 * root.
 */
public abstract class ItemHeaderBinding extends ViewDataBinding {
  public ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TypefaceTextView headerText, FrameLayout sneakPeekHorizontalNewsCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    // Both views are fixed at construction and never reassigned.
    this.sneakPeekHorizontalNewsCard = sneakPeekHorizontalNewsCard;
  }

  @NonNull
  public final TypefaceTextView headerText;

  @NonNull
  public final FrameLayout sneakPeekHorizontalNewsCard;

  /**
   * Inflates a view that is described by pl.lordator.android.lib.apptemplate.databinding.ItemHeaderBinding.
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The binding.
   */
  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a view that is described by pl.lordator.android.lib.apptemplate.databinding.ItemHeaderBinding.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The DataBindingComponent to use.
   * @return The binding.
   */
  @Deprecated
  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation: without a parent, root LayoutParams from the layout may not be applied.
    return (ItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_header, null, false, bindingComponent);
  }

  /**
   * Inflates a view that is described by pl.lordator.android.lib.apptemplate.databinding.ItemHeaderBinding.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent view.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *          parent. If false, attachToParent indicates how the LayoutParams are set
   *          on the view.
   * @return The binding.
   */
  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a view that is described by pl.lordator.android.lib.apptemplate.databinding.ItemHeaderBinding.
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
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast relies on item_header producing an ItemHeaderBinding subclass.
    return (ItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_header, parent, attachToParent, bindingComponent);
  }

  /**
   * Bind a view that is described by pl.lordator.android.lib.apptemplate.databinding.ItemHeaderBinding.
   * @param view The view.
   * @return The Binding object.
   */
  public static ItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a view that is described by pl.lordator.android.lib.apptemplate.databinding.ItemHeaderBinding.
   * @param view The view.
   * @param bindingComponent The DataBindingComponent to use.
   * @return The Binding object.
   */
  @Deprecated
  public static ItemHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Throws ClassCastException if the view's tag belongs to another layout's binding.
    return (ItemHeaderBinding)bind(bindingComponent, view, R.layout.item_header);
  }
}
