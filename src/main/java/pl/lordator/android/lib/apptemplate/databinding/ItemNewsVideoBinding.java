/*
 * Gives callers typed access to the views of the item_news_video layout through one object. Either
 * inflate overload inflates the layout and hands its root to bind; bind also accepts a view tree
 * inflated elsewhere. bind finds five child views by id in a fixed order and builds the binding
 * around them, with the root cast to RelativeLayout. The first missing view ends the lookup and is
 * reported by its resource name in a NullPointerException.
 */
package pl.lordator.android.lib.apptemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.labeltextview.LabelTextView;

public final class ItemNewsVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final FrameLayout itemPlayer;

  @NonNull
  public final ImageButton itemShare;

  @NonNull
  public final LabelTextView itemTitle;

  @NonNull
  public final PercentRelativeLayout itemVideoContainer;

  /**
   * Only bind calls this, so every stored view has already passed its null check.
   */
  private ItemNewsVideoBinding(@NonNull RelativeLayout rootView, @NonNull View itemDivider,
      @NonNull FrameLayout itemPlayer, @NonNull ImageButton itemShare,
      @NonNull LabelTextView itemTitle, @NonNull PercentRelativeLayout itemVideoContainer) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.itemPlayer = itemPlayer;
    this.itemShare = itemShare;
    this.itemTitle = itemTitle;
    this.itemVideoContainer = itemVideoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item without a parent, so it has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the return value is the layout's own root; attaching is done separately
    // below and only when asked for.
    View root = inflater.inflate(R.layout.item_news_video, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out skips the return, so control reaches the error path only with id set to the
    // view that was not found.
    missingId: {
      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.item_player;
      FrameLayout itemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayer == null) {
        break missingId;
      }

      id = R.id.item_share;
      ImageButton itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.item_title;
      LabelTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_video_container;
      PercentRelativeLayout itemVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws even though all five children were
      // found.
      return new ItemNewsVideoBinding((RelativeLayout) rootView, itemDivider, itemPlayer,
          itemShare, itemTitle, itemVideoContainer);
    }
    // The resource name makes the exception identify the layout id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
