/*
 * Declares the typed view fields and the two bindable variables for the news_item layout, and the
 * static factories that inflate or bind it. The factories without a component argument pass the
 * default component from DataBindingUtil to the deprecated variants, which inflate or bind against
 * the news_item layout id. Subclasses supply the setters and decide how the variables reach the
 * views.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView;
import pl.lordator.android.lib.typeface.TypefaceTextView;

/**
 * Concrete work is left to a subclass: the setters here are abstract and only the getters read the
 * stored fields.
 */
public abstract class NewsItemBinding extends ViewDataBinding {
  @NonNull
  public final TypefaceTextView logoText;

  @NonNull
  public final UrlDrawView newsLogo;

  @NonNull
  public final LinearLayout newsSourceContainer;

  @NonNull
  public final LabelTextView newsTitle;

  @NonNull
  public final ImageView sneakPeekGalleryImage;

  @NonNull
  public final RelativeLayout sneakPeekHorizontalNewsCard;

  @NonNull
  public final UrlDrawView sneakPeekNewsImage;

  @NonNull
  public final ImageButton sneakPeekShareImage;

  /**
   * Written by the subclass setter and read by getSneak. It stays null until set.
   */
  @Bindable
  protected SneakPeekHorizontalModel mSneak;

  /**
   * The object whose methods react to clicks on the item. It may be null, in which case a subclass
   * has nothing to forward the click to.
   */
  @Bindable
  protected NewsRenderer mHandler;

  /**
   * Views arrive already found and cast by the subclass and are only stored here. _localFieldCount
   * is passed up unchanged.
   */
  public NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TypefaceTextView logoText, UrlDrawView newsLogo, LinearLayout newsSourceContainer,
      LabelTextView newsTitle, ImageView sneakPeekGalleryImage,
      RelativeLayout sneakPeekHorizontalNewsCard, UrlDrawView sneakPeekNewsImage,
      ImageButton sneakPeekShareImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoText = logoText;
    this.newsLogo = newsLogo;
    this.newsSourceContainer = newsSourceContainer;
    this.newsTitle = newsTitle;
    this.sneakPeekGalleryImage = sneakPeekGalleryImage;
    this.sneakPeekHorizontalNewsCard = sneakPeekHorizontalNewsCard;
    this.sneakPeekNewsImage = sneakPeekNewsImage;
    this.sneakPeekShareImage = sneakPeekShareImage;
  }

  public abstract void setSneak(@Nullable SneakPeekHorizontalModel Sneak);

  @Nullable
  public SneakPeekHorizontalModel getSneak() {
    return mSneak;
  }

  public abstract void setHandler(@Nullable NewsRenderer Handler);

  @Nullable
  public NewsRenderer getHandler() {
    return mHandler;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers get whatever DataBindingUtil has installed without
    // naming it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.news_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout parameters from the XML are not
    // resolved against any container.
    return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.news_item, null, false, component);
  }

  @Deprecated
  public static NewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to news_item. Passing a view
    // from another layout gives a binding of another type.
    return (NewsItemBinding)bind(component, view, R.layout.news_item);
  }

  public static NewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
