/*
 * View binding for the view_navigation_section layout, whose root element is itself a
 * TypefaceTextView. inflate inflates detached, attaches the root to parent if asked and calls
 * bind, which checks for null and casts the root.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.typeface.TypefaceTextView;

public final class ViewNavigationSectionBinding implements ViewBinding {
  @NonNull
  private final TypefaceTextView rootView;

  /**
   * Refers to the same view as rootView; the layout has no separate child, so bind passes the root
   * for both.
   */
  @NonNull
  public final TypefaceTextView itemTitle;

  private ViewNavigationSectionBinding(@NonNull TypefaceTextView rootView,
      @NonNull TypefaceTextView itemTitle) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public TypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_navigation_section, parent, false);
    // addView is called on parent, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationSectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the layout's root is not a TypefaceTextView.
    TypefaceTextView rootView1 = (TypefaceTextView) rootView;

    // Both fields receive the one cast root, so itemTitle and getRoot return the same object.
    return new ViewNavigationSectionBinding(rootView1, rootView1);
  }
}
