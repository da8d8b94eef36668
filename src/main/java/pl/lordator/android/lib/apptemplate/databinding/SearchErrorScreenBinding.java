/*
 * View binding for the search_error_screen layout; it holds only the LinearLayout root, reached
 * through getRoot. The inflate overloads inflate the layout, attach it to parent if asked and pass
 * the root to bind, which rejects null and casts.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lordator.android.lib.apptemplate.R;

public final class SearchErrorScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SearchErrorScreenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. attachToParent adds the root afterwards and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.search_error_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchErrorScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
    return new SearchErrorScreenBinding((LinearLayout) rootView);
  }
}
