/*
 * Typed view holder for the news_full_photo_item layout, with five view fields, including the
 * gallery image view, and two bindable variables. A SneakPeekHorizontalModel carries the item
 * content and a NewsFullPhotoRenderer serves as the handler. Static bind and inflate methods
 * create instances through ViewDataBinding with this layout's id, and the overloads without a
 * component pass DataBindingUtil's default. Setting the variables is left to a concrete subclass,
 * while the getters read back the protected fields.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsFullPhotoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView;

public abstract class NewsFullPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final UrlDrawView logoImage;

  /**
   * Unlike the lifestyle item binding, this one exposes the gallery image view as a field, so
   * callers can reach it directly.
   */
  @NonNull
  public final ImageView sneakPeekGalleryImage;

  @NonNull
  public final LabelTextView sneakPeekNewsTitle;

  @NonNull
  public final ImageButton sneakPeekShareImage;

  @NonNull
  public final UrlDrawView sneakPeekSneakLogo;

  /**
   * Null until setSneak is first called; getSneak returns whatever was last set.
   */
  @Bindable
  protected SneakPeekHorizontalModel mSneak;

  /**
   * Typed as NewsFullPhotoRenderer, so a LifestyleRenderer cannot be set on this binding.
   */
  @Bindable
  protected NewsFullPhotoRenderer mHandler;

  /**
   * Uses DataBindingUtil's default component. The view should come from news_full_photo_item,
   * since the layout id passed on decides which binding is cast.
   */
  public static NewsFullPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsFullPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFullPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsFullPhotoItemBinding)bind(component, view, R.layout.news_full_photo_item);
  }

  @Deprecated
  @NonNull
  public static NewsFullPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewsFullPhotoItemBinding)inflateInternal(inflater, R.layout.news_full_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFullPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFullPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller adds the returned root view itself.
    return (NewsFullPhotoItemBinding)inflateInternal(inflater, R.layout.news_full_photo_item, null, false, component);
  }

  public NewsFullPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UrlDrawView logoImage, ImageView sneakPeekGalleryImage, LabelTextView sneakPeekNewsTitle,
      ImageButton sneakPeekShareImage, UrlDrawView sneakPeekSneakLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.sneakPeekGalleryImage = sneakPeekGalleryImage;
    this.sneakPeekNewsTitle = sneakPeekNewsTitle;
    this.sneakPeekShareImage = sneakPeekShareImage;
    this.sneakPeekSneakLogo = sneakPeekSneakLogo;
  }

  public abstract void setSneak(@Nullable SneakPeekHorizontalModel sneak);

  @Nullable
  public SneakPeekHorizontalModel getSneak() {
    return mSneak;
  }

  public abstract void setHandler(@Nullable NewsFullPhotoRenderer handler);

  @Nullable
  public NewsFullPhotoRenderer getHandler() {
    return mHandler;
  }
}
