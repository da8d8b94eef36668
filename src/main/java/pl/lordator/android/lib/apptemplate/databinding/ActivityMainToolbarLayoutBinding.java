/*
 * View binding for activity_main_toolbar_layout that takes an inflated root and exposes its fixed
 * set of child views as public final fields. bind looks up each required id in a fixed order
 * inside a labeled block. The first lookup that returns null breaks out and turns the id of that
 * view into a NullPointerException naming the missing resource. The inflate overloads inflate
 * without attaching, optionally add the root to the parent themselves, and then delegate to bind.
 * All fields are final, and the root itself is cast to LinearLayout.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.main.ToolbarButtonsContainer;

/**
 * Class mapping view ids to fields. Field names are derived from the id names in the resource
 * file (e.g. the view with id <code>app_logo</code> becomes <code>appLogo</code>).
 */
public final class ActivityMainToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appLogo;

  /**
   * This is the root view itself, cast in bind, not a separate child.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Despite its name, this field holds a ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final ToolbarButtonsContainer toolbarButtonsContainer;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final ImageView toolbarNavigationButton;

  private ActivityMainToolbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appLogo, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout relativeLayout,
      @NonNull ToolbarButtonsContainer toolbarButtonsContainer,
      @NonNull LinearLayout toolbarLayout, @NonNull ImageView toolbarNavigationButton) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.toolbarButtonsContainer = toolbarButtonsContainer;
    this.toolbarLayout = toolbarLayout;
    this.toolbarNavigationButton = toolbarNavigationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually below, so parent only supplies layout
    // parameters. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_main_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainToolbarLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.app_logo;
      // findChildViewById searches below rootView and does not match rootView itself, which is why
      // linearLayout is taken directly from the root.
      ImageView appLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout. This check happens
      // after app_logo has already been looked up.
      LinearLayout linearLayout = (LinearLayout) rootView;


      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_buttons_container;
      ToolbarButtonsContainer toolbarButtonsContainer = (ToolbarButtonsContainer) ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_navigation_button;
      ImageView toolbarNavigationButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavigationButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is cast again so it can be stored as
      // the typed rootView.
      return new ActivityMainToolbarLayoutBinding((LinearLayout) rootView, appLogo, linearLayout,
          relativeLayout, toolbarButtonsContainer, toolbarLayout, toolbarNavigationButton);
    }
    // id still holds the last id assigned. For example, if toolbar_layout is absent but the three
    // earlier lookups succeed, id is R.id.toolbar_layout and its full resource name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
