/*
 * Declares the typed fields of the item_sponsoring_banner data-binding layout, and the static
 * entry points that produce a binding for it. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * Those overloads call ViewDataBinding's bind or inflateInternal with this layout id and cast the
 * result. The cast holds only if the library maps that layout id to a subclass of this type, such
 * as ItemSponsoringBannerBindingImpl.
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
import pl.lordator.lib.sponsoring.SponsoringBannerView;

public abstract class ItemSponsoringBannerBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a plain view, so its own fields give
   * access to the divider's views.
   */
  @NonNull
  public final ItemDividerBinding bannerBottomDivider;

  @NonNull
  public final SponsoringBannerView sponsoringBanner;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout observes no fields.
   */
  public ItemSponsoringBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemDividerBinding bannerBottomDivider, SponsoringBannerView sponsoringBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBottomDivider = bannerBottomDivider;
    this.sponsoringBanner = sponsoringBanner;
  }

  public static ItemSponsoringBannerBinding bind(@NonNull View view) {
    // Uses the default component, so the result matches calling the two-argument bind with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSponsoringBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSponsoringBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's binding for this layout id; a view inflated from another layout makes
    // the cast fail.
    return (ItemSponsoringBannerBinding)bind(component, view, R.layout.item_sponsoring_banner);
  }

  @Deprecated
  @NonNull
  public static ItemSponsoringBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSponsoringBannerBinding)inflateInternal(inflater, R.layout.item_sponsoring_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSponsoringBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSponsoringBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSponsoringBannerBinding)inflateInternal(inflater, R.layout.item_sponsoring_banner, null, false, component);
  }
}
