/*
 * View binding for the view_navigation_search layout: a LinearLayout root holding a RecyclerView
 * and a TypefaceTextView search button. inflate inflates detached, adds the root to parent if
 * asked and calls bind. bind finds navigation_recycler_view and then search_button under the root,
 * and builds the holder only when both are present. Otherwise it throws a NullPointerException
 * naming the first id that was not found. ViewNavigationBinding uses the same
 * navigation_recycler_view id, but each class searches only within its own root.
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
import pl.lordator.android.lib.typeface.TypefaceTextView;

public final class ViewNavigationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView navigationRecyclerView;

  @NonNull
  public final TypefaceTextView searchButton;

  private ViewNavigationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView navigationRecyclerView, @NonNull TypefaceTextView searchButton) {
    this.rootView = rootView;
    this.navigationRecyclerView = navigationRecyclerView;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from parent; attachToParent true adds the
    // root next and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_navigation_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first missing view, which leaves its id in id for the
    // message.
    missingId: {
      id = R.id.navigation_recycler_view;
      RecyclerView navigationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (navigationRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_button;
      TypefaceTextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      return new ViewNavigationSearchBinding((LinearLayout) rootView, navigationRecyclerView,
          searchButton);
    }
    // getResourceName converts the id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
