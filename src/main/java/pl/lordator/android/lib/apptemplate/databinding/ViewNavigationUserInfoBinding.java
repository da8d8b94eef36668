/*
 * Binds the navigation user-info layout, exposing the root LinearLayout and the title text view
 * found under R.id.item_title. Both inflate overloads inflate the layout and hand the root to
 * bind, which is the one place the child lookup and the null check happen.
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

public final class ViewNavigationUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView itemTitle;

  private ViewNavigationUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView itemTitle) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take its layout params from it, but attaching is left to the
    // next step, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_navigation_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_title;
      TypefaceTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      // When the title is absent, breaking out keeps id set. The lines after the block then
      // resolve it to a name such as package:id/item_title and throw.
      if (itemTitle == null) {
        break missingId;
      }

      return new ViewNavigationUserInfoBinding((LinearLayout) rootView, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
