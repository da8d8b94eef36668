/*
 * Lets the player build thumbnail views: each call returns a new FrescoThumbView for the given
 * context.
 */
package pl.lordator.android.lib.article.presentation.view.component.fresco;

import android.content.Context;

import androidx.annotation.NonNull;

import pl.lordator.player.thumb.ThumbView;

import pl.lordator.player.thumb.ThumbViewFactory;

public class FrescoThumbViewFactory implements ThumbViewFactory {

  @Override
  public @NonNull
  ThumbView createThumbView(@NonNull Context context) {
    return new FrescoThumbView(context);
  }
}
