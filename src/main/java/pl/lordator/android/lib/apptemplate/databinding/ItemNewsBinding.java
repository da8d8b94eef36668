/*
 * View binding for item_news, whose RelativeLayout root is exposed both through getRoot and as
 * sneakPeekHorizontalNewsCard. inflate builds the tree and hands it to bind. bind finds seven
 * child views by id in a fixed order, stops at the first one that is missing and throws a
 * NullPointerException naming it. The root itself needs no lookup.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView;
import pl.lordator.android.lib.typeface.TypefaceTextView;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemGalleryImage;

  @NonNull
  public final UrlDrawView itemImage;

  @NonNull
  public final UrlDrawView itemLogoImage;

  @NonNull
  public final TypefaceTextView itemLogoName;

  @NonNull
  public final ImageButton itemShare;

  @NonNull
  public final LabelTextView itemTitle;

  @NonNull
  public final LinearLayout newsSourceContainer;

  /**
   * This is the same object as rootView. bind assigns the root to this field rather than looking
   * it up, so changes made through one show through the other.
   */
  @NonNull
  public final RelativeLayout sneakPeekHorizontalNewsCard;

  private ItemNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemGalleryImage, @NonNull UrlDrawView itemImage,
      @NonNull UrlDrawView itemLogoImage, @NonNull TypefaceTextView itemLogoName,
      @NonNull ImageButton itemShare, @NonNull LabelTextView itemTitle,
      @NonNull LinearLayout newsSourceContainer,
      @NonNull RelativeLayout sneakPeekHorizontalNewsCard) {
    this.rootView = rootView;
    this.itemGalleryImage = itemGalleryImage;
    this.itemImage = itemImage;
    this.itemLogoImage = itemLogoImage;
    this.itemLogoName = itemLogoName;
    this.itemShare = itemShare;
    this.itemTitle = itemTitle;
    this.newsSourceContainer = newsSourceContainer;
    this.sneakPeekHorizontalNewsCard = sneakPeekHorizontalNewsCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false still gives the root layout params
    // from that parent. addView then attaches it only when asked, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the block it holds the id that
    // was not found.
    int id;
    missingId: {
      id = R.id.item_gallery_image;
      ImageView itemGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryImage == null) {
        break missingId;
      }

      id = R.id.item_image;
      UrlDrawView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_logo_image;
      UrlDrawView itemLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (itemLogoImage == null) {
        break missingId;
      }

      id = R.id.item_logo_name;
      TypefaceTextView itemLogoName = ViewBindings.findChildViewById(rootView, id);
      if (itemLogoName == null) {
        break missingId;
      }

      id = R.id.item_share;
      ImageButton itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.item_title;
      LabelTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // For example, if all six earlier views exist but news_source_container does not, the break
      // leaves id at R.id.news_source_container and the message names it.
      id = R.id.news_source_container;
      LinearLayout newsSourceContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsSourceContainer == null) {
        break missingId;
      }

      // The card is the root itself, so it is cast rather than searched for, because
      // findChildViewById checks only descendants. A root that is not a RelativeLayout fails here
      // with a ClassCastException after all lookups have succeeded.
      RelativeLayout sneakPeekHorizontalNewsCard = (RelativeLayout) rootView;

      // The root and card arguments are the same object, so both fields of the binding point at
      // one view.
      return new ItemNewsBinding((RelativeLayout) rootView, itemGalleryImage, itemImage,
          itemLogoImage, itemLogoName, itemShare, itemTitle, newsSourceContainer,
          sneakPeekHorizontalNewsCard);
    }
    // getResourceName gives the full package:id/name form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
