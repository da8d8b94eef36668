/*
 * Holds the single TypefaceTextView of the item_offline layout together with its LinearLayout
 * root. Both inflate overloads inflate the layout and then call bind, which finds the text view by
 * id. If that view is absent, bind throws a NullPointerException naming the id; otherwise it casts
 * the root to LinearLayout.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.typeface.TypefaceTextView;

public final class ItemOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView bookmarkOfflineView;

  /**
   * Reached only from bind, after the text view was found.
   */
  private ItemOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView bookmarkOfflineView) {
    this.rootView = rootView;
    this.bookmarkOfflineView = bookmarkOfflineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.item_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The only lookup; if it fails, control falls through to the exception below.
    missingId: {
      id = R.id.bookmark_offline_view;
      TypefaceTextView bookmarkOfflineView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkOfflineView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemOfflineBinding((LinearLayout) rootView, bookmarkOfflineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
