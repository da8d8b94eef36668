/*
 * Header for a gallery block that shows a cover image, a photo counter and a show button. The
 * constructor inflates the layout, sets a default aspect ratio and a failure placeholder, and
 * hides the button and counter. render loads the image, reveals the counter and button when the
 * gallery has photos, and sets up clicks. A tap on the header opens the gallery through the
 * callback. The button scrolls the article scroll view toward the block tagged 19, so
 * setNestedScrollView must be called before the button can be tapped.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.GalleryBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.ArticleScrollView;
import pl.lordator.android.lib.article.presentation.view.component.callback.GalleryCallback;
import pl.lordator.android.lib.article.util.DraweeHelper;

class GalleryHeaderView extends HeaderView<GalleryBlockModel> {
  /**
   * Fraction of the visible window height added to the scroll distance.
   */
  private static final double WINDOW_FACTOR = 0.65;
  /**
   * Used both to clear the image and as the empty string the counter number is appended to.
   */
  private static final String EMPTY_URL = "";

  @Nullable
  private SimpleDraweeView draweeView;
  @Nullable
  private TextView buttonView;
  @Nullable
  private TextView counterView;
  @Nullable
  private GalleryCallback galleryCallback;
  private ArticleScrollView nestedScrollView;

  public GalleryHeaderView(Context context) {
    this(context, null);
  }

  public GalleryHeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GalleryHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context, R.layout.view_header_gallery, this);

    // In the layout editor the method returns here, so the view fields stay null; every later use
    // checks them for null except onGalleryClick.
    if (isInEditMode()) {
      return;
    }

    draweeView = findViewById(R.id.article_gallery_drawee_view);
    buttonView = findViewById(R.id.article_gallery_textview_show);
    counterView = findViewById(R.id.article_gallery_textview_counter);

    // Default ratio from resources, used until render applies the image's own ratio.
    draweeView.setAspectRatio(getAspectRatio(getResources()));
    draweeView.getHierarchy().setFailureImage(R.drawable.rectangle_placeholder, ScalingUtils.ScaleType.FIT_Y);

    // Both stay hidden until initializeCounterView finds a non-empty gallery.
    setButtonViewVisibility(TextView.GONE);
    setCounterVisibility(TextView.GONE);
  }

  @Override
  public void render(@NonNull GalleryBlockModel galleryBlockModel) {
    // Image first, then the counter and its visibility, then the listeners. Each step skips itself
    // when its view or data is missing.
    initializeImage(galleryBlockModel);
    initializeCounterView(galleryBlockModel);
    initializeCallbacks(galleryBlockModel);
  }

  @Override
  public void showEmpty() {
    if (draweeView != null) {
      // Clearing the URI drops any loaded image from the drawee view.
      draweeView.setImageURI(EMPTY_URL);
    }
  }

  @Override
  public void destroy() {
    draweeView = null;
    buttonView = null;
    galleryCallback = null;
  }

  @Override
  public void pause() {
  }

  @Override
  public void resume() {
  }

  void onGalleryClick(GalleryBlockModel galleryBlockModel, View view) {
    // Only reachable through the listener from initializeCallbacks, which is installed only when
    // galleryCallback was set at render time. The drawee view is passed to showGallery.
    galleryCallback.showGallery(draweeView, galleryBlockModel);
  }

  public float getAspectRatio(Resources resources) {
    return (float) resources.getInteger(R.integer.article_header_image_aspect_ratio_x)
        / resources.getInteger(R.integer.article_header_image_aspect_ratio_y);
  }

  public void setGalleryCallback(@NonNull GalleryCallback imageCallback) {
    this.galleryCallback = imageCallback;
  }

  public void setNestedScrollView(@NonNull ArticleScrollView nestedScrollView) {
    this.nestedScrollView = nestedScrollView;
  }

  private void initializeImage(@NonNull GalleryBlockModel galleryBlockModel) {
    // An invalid image leaves the previous image and aspect ratio in place.
    if (draweeView != null && !galleryBlockModel.isImageInvalid()) {
      draweeView.setAspectRatio(galleryBlockModel.getImageAspectRatio(getResources()));
      DraweeHelper.setUri(draweeView, galleryBlockModel.getImageUrl());
    }
  }

  private void initializeCounterView(@NonNull GalleryBlockModel galleryBlockModel) {
    if (counterView != null && galleryBlockModel.getGallerySize() > 0) {
      // String concatenation turns the size into text. For example, 12 photos gives "12".
      String counterText = EMPTY_URL + galleryBlockModel.getGallerySize();
      counterView.setText(counterText);
      setButtonViewVisibility(TextView.VISIBLE);
      setCounterVisibility(TextView.VISIBLE);
    }
  }

  private void initializeCallbacks(@NonNull GalleryBlockModel galleryBlockModel) {
    if (galleryCallback != null && draweeView != null) {
      // The listener goes on the whole header, not just the image.
      setOnClickListener((view) -> onGalleryClick(galleryBlockModel, view));
    }
    if (buttonView != null) {
      // The scroll view passed through setNestedScrollView is used when this is tapped.
      buttonView.setOnClickListener((view) -> scrollToGallery());
    }
  }

  private void scrollToGallery() {
    // The lookup uses the boxed Integer 19, and findViewWithTag compares tags with equals.
    View galleryBlockView = nestedScrollView.findViewWithTag(19);
    if (galleryBlockView != null) {
      // Scrolls only vertically, and only when a view with that tag exists.
      nestedScrollView.smoothScrollBy(0, getScrollDelta(galleryBlockView));
    }
  }

  private int getScrollDelta(View galleryBlockView) {
    Rect visibleWindowFrame = new Rect();
    getWindowVisibleDisplayFrame(visibleWindowFrame);
    // For example, a block top of 1200 and a visible frame 1800 pixels tall give 1200 + 1800 ×
    // 0.65 = 2370.
    return (int) (galleryBlockView.getTop()
        + (visibleWindowFrame.bottom - visibleWindowFrame.top) * WINDOW_FACTOR);
  }

  private void setButtonViewVisibility(int visibility) {
    if (buttonView != null) {
      buttonView.setVisibility(visibility);
    }
  }

  private void setCounterVisibility(int visibility) {
    if (counterView != null) {
      counterView.setVisibility(visibility);
    }
  }
}
