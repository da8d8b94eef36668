/*
 * Binds the subcategories layout, whose root LinearLayout holds a RecyclerView under
 * R.id.subcategories_recycler. Callers either inflate through one of the overloads or bind a view
 * they already have. Only bind checks that the recycler exists before an instance is built, so the
 * public field is never null.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lordator.android.lib.apptemplate.R;

public final class ViewSubcategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView subcategoriesRecycler;

  private ViewSubcategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView subcategoriesRecycler) {
    this.rootView = rootView;
    this.subcategoriesRecycler = subcategoriesRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubcategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind runs on the detached root. A parent given
    // here only supplies layout params, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.view_subcategories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubcategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subcategories_recycler;
      RecyclerView subcategoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subcategoriesRecycler == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails with
      // ClassCastException.
      return new ViewSubcategoriesBinding((LinearLayout) rootView, subcategoriesRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
