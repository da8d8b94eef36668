/*
 * View binding for activity_news_list_content that collects three child screens and wraps each in
 * its own nested binding. bind looks up the content, error and start screens in that order and
 * binds each one as soon as it is found. If any lookup returns null, the labeled block exits and
 * the missing id is reported in a NullPointerException. The root is typed as a plain View, and
 * inflate treats the parent itself as that root.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lordator.android.lib.apptemplate.R;

/**
 * Class mapping view ids to fields. Field names are derived from the id names in the resource
 * file (e.g. the view with id <code>content_screen</code> becomes <code>contentScreen</code>).
 */
public final class ActivityNewsListContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NewsListContentScreenBinding contentScreen;

  @NonNull
  public final NewsListErrorScreenBinding errorScreen;

  @NonNull
  public final NewsListStartScreenBinding startScreen;

  private ActivityNewsListContentBinding(@NonNull View rootView,
      @NonNull NewsListContentScreenBinding contentScreen,
      @NonNull NewsListErrorScreenBinding errorScreen,
      @NonNull NewsListStartScreenBinding startScreen) {
    this.rootView = rootView;
    this.contentScreen = contentScreen;
    this.errorScreen = errorScreen;
    this.startScreen = startScreen;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsListContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This is an explicit guard, because the parent is used both to hold the inflated views and as
    // the root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and parent, not the returned
    // view, becomes the binding's root.
    inflater.inflate(R.layout.activity_news_list_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityNewsListContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.content_screen;
      // The lookup searches below rootView, which is why the screens must be descendants of the
      // root.
      View contentScreen = ViewBindings.findChildViewById(rootView, id);
      if (contentScreen == null) {
        break missingId;
      }
      // The nested bind runs right away, so any failure inside that screen surfaces before the
      // error and start screens are looked up.
      NewsListContentScreenBinding binding_contentScreen = NewsListContentScreenBinding.bind(contentScreen);

      id = R.id.error_screen;
      View errorScreen = ViewBindings.findChildViewById(rootView, id);
      if (errorScreen == null) {
        break missingId;
      }
      NewsListErrorScreenBinding binding_errorScreen = NewsListErrorScreenBinding.bind(errorScreen);

      id = R.id.start_screen;
      View startScreen = ViewBindings.findChildViewById(rootView, id);
      if (startScreen == null) {
        break missingId;
      }
      NewsListStartScreenBinding binding_startScreen = NewsListStartScreenBinding.bind(startScreen);

      return new ActivityNewsListContentBinding(rootView, binding_contentScreen,
          binding_errorScreen, binding_startScreen);
    }
    // id holds the first id whose lookup returned null. For example, if the error screen is
    // absent, the message names error_screen and the start screen is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
