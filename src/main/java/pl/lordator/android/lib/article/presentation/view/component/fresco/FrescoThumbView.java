/*
 * Thumbnail view for the player, built on a Fresco drawee view. Every constructor sets a
 * placeholder image, setImageUrl loads a picture by URI, and show and hide switch between VISIBLE
 * and GONE. clear and release do nothing here.
 */
package pl.lordator.android.lib.article.presentation.view.component.fresco;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.generic.GenericDraweeHierarchy;

import pl.lordator.player.thumb.ThumbView;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.view.component.MatchDraweeView;

public class FrescoThumbView extends MatchDraweeView implements ThumbView {

  public FrescoThumbView(Context context) {
    super(context);
    initialize();
  }

  public FrescoThumbView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize();
  }

  public FrescoThumbView(Context context, GenericDraweeHierarchy hierarchy) {
    super(context, hierarchy);
    initialize();
  }

  private void initialize() {
    getHierarchy().setPlaceholderImage(R.drawable.player_placeholder);
  }

  @Override
  public void clear() {
  }

  @Override
  public View getView() {
    return this;
  }

  @Override
  public void hide() {
    setVisibility(GONE);
  }

  @Override
  public void release() {
  }

  @Override
  public void setImageUrl(String imageUrl) {
    // Null or empty URLs are ignored, so the previous image or the placeholder stays on screen.
    if (!TextUtils.isEmpty(imageUrl)) {
      setImageURI(imageUrl);
    }
  }

  @Override
  public void show() {
    setVisibility(VISIBLE);
  }
}
