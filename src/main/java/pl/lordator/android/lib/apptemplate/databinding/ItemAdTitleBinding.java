/*
 * View binding for item_ad_title, whose views are inflated straight into a caller's parent instead
 * of under a root of their own. inflate adds the layout to the parent and passes the parent to
 * bind. bind looks up the single title view by id and wraps it together with the parent, so
 * getRoot returns that same parent.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.typeface.TypefaceTextView;

public final class ItemAdTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TypefaceTextView adTitle;

  private ItemAdTitleBinding(@NonNull View rootView, @NonNull TypefaceTextView adTitle) {
    this.rootView = rootView;
    this.adTitle = adTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates straight into the parent, which then serves as the binding's root.
    inflater.inflate(R.layout.item_ad_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemAdTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_title;
      TypefaceTextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      return new ItemAdTitleBinding(rootView, adTitle);
    }
    // This line runs only when the lookup fails. id still holds R.id.ad_title, which
    // getResourceName turns into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
