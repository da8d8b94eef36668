/*
 * Abstract data-binding type for item_footer that exposes the footer title view. Every inflate and
 * bind overload passes R.layout.item_footer to the ViewDataBinding helpers, and the library
 * decides which concrete subclass to build. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent() instead.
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
import pl.lordator.android.lib.typeface.TypefaceTextView;
/**
 * Data-binding base for item_footer: the title of the link to the whole section, below the section's items.
 */
public abstract class ItemFooterBinding extends ViewDataBinding {
  @NonNull
  public final TypefaceTextView footerTitle;

  /**
   * Subclasses pass the root, the number of observed local fields they track and the title view
   * found in the layout. The base class keeps only the view.
   */
  protected ItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TypefaceTextView footerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerTitle = footerTitle;
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so when it is true the inflated views are added to root
    // as well as bound.
    return ViewDataBinding.<ItemFooterBinding>inflateInternal(inflater, R.layout.item_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFooterBinding>inflateInternal(inflater, R.layout.item_footer, null, false, component);
  }

  public static ItemFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library producing an ItemFooterBinding for R.layout.item_footer when
    // given a view from that layout.
    return (ItemFooterBinding)bind(component, view, R.layout.item_footer);
  }
}
