/*
 * Binds a layout whose root view is itself the toolbar ImageButton, so there are no child views to
 * look up and no missing-id path. inflate works as in the other bindings: it inflates detached,
 * attaches by hand when asked, then calls bind.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.lordator.android.lib.apptemplate.R;

public final class ViewToolbarButtonBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  private ViewToolbarButtonBinding(@NonNull ImageButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toolbar_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarButtonBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; any non-null view is cast straight to ImageButton, which
    // throws ClassCastException for other view types.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewToolbarButtonBinding((ImageButton) rootView);
  }
}
