/*
 * Gives callers typed access to the views of the item_news_full_photo layout, so they do not have
 * to look each one up. Both inflate overloads inflate that layout and then call bind, which can
 * also be used on a view tree that already exists. bind looks up seven child views by id and
 * passes them, with the root, to the private constructor. The root is cast to
 * PercentRelativeLayout, so bind needs a root of that type. If any lookup finds nothing, bind
 * stops and throws a NullPointerException that names the missing id.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.labeltextview.LabelTextView;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.widget.UrlDrawView;
import pl.lordator.android.lib.typeface.TypefaceTextView;

public final class ItemNewsFullPhotoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as its concrete layout type.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final ImageView itemContentPlus;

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

  /**
   * Private, so instances come only from bind, which passes a view only after checking it is
   * non-null.
   */
  private ItemNewsFullPhotoBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull ImageView itemContentPlus, @NonNull ImageView itemGalleryImage,
      @NonNull UrlDrawView itemImage, @NonNull UrlDrawView itemLogoImage,
      @NonNull TypefaceTextView itemLogoName, @NonNull ImageButton itemShare,
      @NonNull LabelTextView itemTitle) {
    this.rootView = rootView;
    this.itemContentPlus = itemContentPlus;
    this.itemGalleryImage = itemGalleryImage;
    this.itemImage = itemImage;
    this.itemLogoImage = itemLogoImage;
    this.itemLogoName = itemLogoName;
    this.itemShare = itemShare;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsFullPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsFullPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when a parent is given. The parent only supplies
    // layout params, and bind gets the layout's own root rather than the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.item_news_full_photo, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsFullPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed;
    // reaching the return inside means all seven views were found.
    missingId: {
      id = R.id.item_content_plus;
      ImageView itemContentPlus = ViewBindings.findChildViewById(rootView, id);
      if (itemContentPlus == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root is not a PercentRelativeLayout, even when every
      // child was found.
      return new ItemNewsFullPhotoBinding((PercentRelativeLayout) rootView, itemContentPlus,
          itemGalleryImage, itemImage, itemLogoImage, itemLogoName, itemShare, itemTitle);
    }
    // Turns the numeric id into its full resource name so the message shows a readable id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
