/*
 * Holds typed references to the views of the news_video_item layout, plus two bindable variables:
 * a NewsVideoRenderer handler and a SneakPeekVideoModel. All static inflate and bind overloads end
 * in ViewDataBinding's inflateInternal or bind with R.layout.news_video_item. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Setting the variables is left to
 * a subclass, which must write mHandler and mSneak, because the getters here only read those
 * fields.
 */
package pl.lordator.android.lib.sneak.peek.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.NewsVideoRenderer;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView;

public abstract class NewsVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout Content;

  @NonNull
  public final LabelTextView audioFromVideoLabel;

  @NonNull
  public final LinearLayout newsSourceContainer;

  @NonNull
  public final TextView sneakPeekLogoText;

  @NonNull
  public final FrameLayout sneakPeekNewsPlayer;

  @NonNull
  public final ImageButton sneakPeekShareImage;

  @NonNull
  public final PercentRelativeLayout sneakPeekVideoCardNews;

  @NonNull
  public final UrlDrawView sneakPeekVideoNewsLogo;

  /**
   * Stays null until the subclass setter stores a value. getHandler returns whatever was last
   * stored.
   */
  @Bindable
  protected NewsVideoRenderer mHandler;

  @Bindable
  protected SneakPeekVideoModel mSneak;

  /**
   * Each view argument is copied into the final field of the same name. _bindingComponent, _root
   * and _localFieldCount are handed unchanged to ViewDataBinding.
   */
  public NewsVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout Content, LabelTextView audioFromVideoLabel, LinearLayout newsSourceContainer,
      TextView sneakPeekLogoText, FrameLayout sneakPeekNewsPlayer,
      ImageButton sneakPeekShareImage, PercentRelativeLayout sneakPeekVideoCardNews,
      UrlDrawView sneakPeekVideoNewsLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Content = Content;
    this.audioFromVideoLabel = audioFromVideoLabel;
    this.newsSourceContainer = newsSourceContainer;
    this.sneakPeekLogoText = sneakPeekLogoText;
    this.sneakPeekNewsPlayer = sneakPeekNewsPlayer;
    this.sneakPeekShareImage = sneakPeekShareImage;
    this.sneakPeekVideoCardNews = sneakPeekVideoCardNews;
    this.sneakPeekVideoNewsLogo = sneakPeekVideoNewsLogo;
  }

  /**
   * Implementations must store the argument in mHandler, or getHandler will keep returning the old
   * value.
   */
  public abstract void setHandler(@Nullable NewsVideoRenderer handler);

  @Nullable
  public NewsVideoRenderer getHandler() {
    return mHandler;
  }

  public abstract void setSneak(@Nullable SneakPeekVideoModel sneak);

  @Nullable
  public SneakPeekVideoModel getSneak() {
    return mSneak;
  }

  @NonNull
  public static NewsVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true. The returned binding is
    // typed through the explicit generic argument.
    return ViewDataBinding.<NewsVideoItemBinding>inflateInternal(inflater, R.layout.news_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<NewsVideoItemBinding>inflateInternal(inflater, R.layout.news_video_item, null, false, component);
  }

  public static NewsVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from news_video_item, since the layout id
    // selects which binding class is built.
    return (NewsVideoItemBinding)bind(component, view, R.layout.news_video_item);
  }
}
