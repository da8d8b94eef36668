/*
 * View binding for the popup_bookmarks layout; it holds the LinearLayout root plus an ImageView
 * and a TypefaceTextView found by id. inflate always inflates detached, adds the root to parent
 * when asked, then calls bind. bind looks up each child in a fixed order and builds the holder
 * only when all are present. A missing child ends in a NullPointerException naming that id's
 * resource.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.typeface.TypefaceTextView;

public final class PopupBookmarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookmarkPopupImg;

  @NonNull
  public final TypefaceTextView bookmarkPopupText;

  private PopupBookmarksBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookmarkPopupImg,
      @NonNull TypefaceTextView bookmarkPopupText) {
    this.rootView = rootView;
    this.bookmarkPopupImg = bookmarkPopupImg;
    this.bookmarkPopupText = bookmarkPopupText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps one path for both cases; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBookmarksBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the constructor call to the error path, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.bookmark_popup_img;
      ImageView bookmarkPopupImg = ViewBindings.findChildViewById(rootView, id);
      // If bookmark_popup_img is absent, the text view is never searched and the message names
      // bookmark_popup_img.
      if (bookmarkPopupImg == null) {
        break missingId;
      }

      id = R.id.bookmark_popup_text;
      TypefaceTextView bookmarkPopupText = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkPopupText == null) {
        break missingId;
      }

      return new PopupBookmarksBinding((LinearLayout) rootView, bookmarkPopupImg,
          bookmarkPopupText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
