/*
 * View binding for the news_list_start_screen layout, whose root must be a LinearLayout and which
 * exposes no child views. Both inflate overloads end in bind, which only checks for null and casts
 * the root.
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

public final class NewsListStartScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NewsListStartScreenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListStartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params. The root is added
    // below when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.news_list_start_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListStartScreenBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails the cast below with a ClassCastException rather than
    // this exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NewsListStartScreenBinding((LinearLayout) rootView);
  }
}
