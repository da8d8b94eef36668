/*
 * View binding for the view_navigation layout, whose NestedScrollView root contains a RecyclerView
 * with id navigation_recycler_view. inflate inflates without attaching, adds the root to parent
 * when asked and delegates to bind. bind looks up the RecyclerView under the root and returns the
 * holder if it is found. Otherwise it throws a NullPointerException carrying the id's resource
 * name.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lordator.android.lib.apptemplate.R;

public final class ViewNavigationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView navigationRecyclerView;

  private ViewNavigationBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView navigationRecyclerView) {
    this.rootView = rootView;
    this.navigationRecyclerView = navigationRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The return type is narrowed to NestedScrollView, so callers get the scroll container without
    // a cast.
    return rootView;
  }

  @NonNull
  public static ViewNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navigation_recycler_view;
      RecyclerView navigationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (navigationRecyclerView == null) {
        break missingId;
      }

      return new ViewNavigationBinding((NestedScrollView) rootView, navigationRecyclerView);
    }
    // Reached only through the break above, so id here is always navigation_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
