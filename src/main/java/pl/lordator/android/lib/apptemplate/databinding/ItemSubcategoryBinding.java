/*
 * Binds the item_subcategory layout, whose root is the TypefaceTextView itself. So getRoot and
 * subcategoryName return the same view. Both inflate overloads inflate the layout and call bind,
 * which needs no id lookup and only checks for null and casts.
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

public final class ItemSubcategoryBinding implements ViewBinding {
  @NonNull
  private final TypefaceTextView rootView;

  @NonNull
  public final TypefaceTextView subcategoryName;

  /**
   * Both arguments are the same instance when built by bind.
   */
  private ItemSubcategoryBinding(@NonNull TypefaceTextView rootView,
      @NonNull TypefaceTextView subcategoryName) {
    this.rootView = rootView;
    this.subcategoryName = subcategoryName;
  }

  @Override
  @NonNull
  public TypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the text view itself rather than the parent.
    View root = inflater.inflate(R.layout.item_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcategoryBinding bind(@NonNull View rootView) {
    // No child lookup guards against null here, so the root is checked directly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is this one view, so the root doubles as the named field; the cast throws
    // if the root is another type.
    TypefaceTextView subcategoryName = (TypefaceTextView) rootView;

    return new ItemSubcategoryBinding((TypefaceTextView) rootView, subcategoryName);
  }
}
