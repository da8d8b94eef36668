/*
 * View binding for activity_main_toolbar_layout_button, whose root is the button itself. The
 * rootView and buyASubscriptionButton fields therefore refer to the same AppCompatButton object.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import pl.lordator.android.lib.apptemplate.R;

/**
 * Class mapping view ids to fields. Field names are derived from the id names in the resource
 * file (e.g. the view with id <code>buy_a_subscription_button</code> becomes
 * <code>buyASubscriptionButton</code>).
 */
public final class ActivityMainToolbarLayoutButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton buyASubscriptionButton;

  private ActivityMainToolbarLayoutButtonBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton buyASubscriptionButton) {
    this.rootView = rootView;
    this.buyASubscriptionButton = buyASubscriptionButton;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainToolbarLayoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainToolbarLayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_main_toolbar_layout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainToolbarLayoutButtonBinding bind(@NonNull View rootView) {
    // This is an explicit null guard, because the cast below would otherwise accept a null root
    // without failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root is the button, so a root of any other type throws
    // ClassCastException here.
    AppCompatButton buyASubscriptionButton = (AppCompatButton) rootView;

    return new ActivityMainToolbarLayoutButtonBinding((AppCompatButton) rootView,
        buyASubscriptionButton);
  }
}
