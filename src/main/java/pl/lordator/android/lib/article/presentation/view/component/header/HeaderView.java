/*
 * Base FrameLayout for article header sections. It sets the common background and derives an
 * aspect ratio from a pair of integer resources. It also computes a height from a width and gives
 * a width that falls back to the display width before the view is measured. The text size and
 * state hooks from HeaderSectionView do nothing here.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.HeaderSectionView;

public abstract class HeaderView<M extends BlockModel> extends FrameLayout implements HeaderSectionView<M> {
  public HeaderView(Context context) {
    this(context, null);
  }

  public HeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setBackgroundResource(R.drawable.article_header_background);
  }

  public float getAspectRatio() {
    // The float cast prevents integer division of the two resource values. Subclasses may override
    // this, and getPanoramicAspectRatioHeight uses the override.
    return (float) getResources().getInteger(R.integer.article_header_image_aspect_ratio_x)
        / getResources().getInteger(R.integer.article_header_image_aspect_ratio_y);
  }

  public int getPanoramicAspectRatioHeight(float width) {
    // For example, a width of 1080 with a ratio of 1.5 gives 720.
    return Math.round(width / getAspectRatio());
  }

  @Override
  public void setTextSizeFactor(@IntRange(from = -3L, to = 3L) int textSizeFactor) {
    // header doesn't use the text size factor
  }

  @Override
  public void saveState(@NonNull Bundle bundle) {
    // header doesn't need to save any state
  }

  @Override
  public void restoreState(@Nullable Bundle state) {
    // header doesn't need to restore any state
  }

  public int getScreenWidth() {
    int measuredWidth = getMeasuredWidth();
    // Before the first measure pass the measured width is 0, so the system display width in pixels
    // is used.
    if (measuredWidth <= 0) {
      DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
      return metrics.widthPixels;
    } else {
      return measuredWidth;
    }
  }
}
