/*
 * View binding for item_lifestyle, whose root must be a PercentRelativeLayout. Both inflate
 * overloads build the view tree and hand it to bind. bind finds the seven child views by id in a
 * fixed order and fails with a NullPointerException that names the first one it cannot find.
 * getRoot returns the cast root.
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

public final class ItemLifestyleBinding implements ViewBinding {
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

  private ItemLifestyleBinding(@NonNull PercentRelativeLayout rootView,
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
  public static ItemLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params, and attaching happens in the next step.
    // When attachToParent is true, the parent must therefore be non-null.
    View root = inflater.inflate(R.layout.item_lifestyle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifestyleBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the id of the view that was
    // missing.
    int id;
    // The lookups stop at the first miss. For example, if item_content_plus is found but
    // item_gallery_image is not, the break leaves id at R.id.item_gallery_image, the message names
    // it, and the remaining five lookups never run.
    missingId: {
      id = R.id.item_content_plus;
      // findChildViewById searches only the root's descendants, not the root itself, so none of
      // these ids can be satisfied by the root view.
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

      // The cast requires the layout's root to be a PercentRelativeLayout. Any other root fails
      // here with a ClassCastException even when every id was found.
      return new ItemLifestyleBinding((PercentRelativeLayout) rootView, itemContentPlus,
          itemGalleryImage, itemImage, itemLogoImage, itemLogoName, itemShare, itemTitle);
    }
    // getResourceName gives the full package:id/name form of the id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
