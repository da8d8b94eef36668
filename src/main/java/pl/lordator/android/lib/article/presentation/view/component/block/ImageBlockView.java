/*
 * Renders one article image block: a drawee image sized to the available width, an optional
 * description, an optional author line and a click action chosen from the model. render reads the
 * image size and URL, computes resize options from the parent or screen width, and either loads
 * the URL at once or, with lazy loading on, waits until onVerticalScrollChanged finds the block
 * near the viewport. Scroll geometry uses the nested scroll view and parent offset given through
 * setters. A failed load collapses the block to zero height, and saved height state is handled by
 * a HeightStateRestorer that render notifies when it finishes.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.facebook.drawee.interfaces.DraweeController;

import com.facebook.imagepipeline.common.ResizeOptions;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.MatchDraweeView;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;
import pl.lordator.android.lib.article.presentation.view.component.callback.ImageCallback;
import pl.lordator.android.lib.article.presentation.view.component.text.ResizableTextView;
import pl.lordator.android.lib.article.util.DraweeHelper;
import pl.lordator.android.lib.toolkit.basic.L;

import static android.text.TextUtils.isEmpty;
import static java.util.Objects.nonNull;

public class ImageBlockView extends LinearLayout implements BlockView<ImageBlockModel>, VerticalScrollListener {

    public static final String FLOW = "IMAGE_FLOW";
    @Getter
    @Setter
    private ImageBlockModel blockModel;
    @Nullable
    private ImageCallback imageCallback;
    /**
     * Distance in pixels, read once from a dimension resource, by which isNearlyVisible starts
     * loading before the block's top reaches the bottom of the scroll view.
     */
    private final int loadingOffset;
    private int imageHeight;
    private int imageWidth;
    @Nullable
    private MatchDraweeView draweeView;
    @Nullable
    private ResizableTextView descriptionTextView;
    @Nullable
    private TextView authorTextView;
    @Nullable
    private String imageUrl;
    /**
     * When true, render skips setting the URL and the first qualifying scroll event sets it
     * instead, so setLazyLoadingImage must be called before render to take effect.
     */
    private boolean lazyLoading;
    @Nullable
    private NestedScrollView nestedScrollView;
    @Nullable
    private ParentView parentView;
    /**
     * Starts true and is flipped by scroll events; canAttachDrawee and canDetachDrawee read it so
     * that each attach or detach of the controller runs once per transition.
     */
    private boolean isAttached;
    /**
     * Becomes true only on the lazy-loading path in onVerticalScrollChanged, so the attach and
     * detach branches there act only on images that were loaded lazily.
     */
    private boolean isUrlSet;
    @NonNull
    private final HeightStateRestorer heightStateRestorer;

    public ImageBlockView(final Context context) {
        this(context, null);
    }

    public ImageBlockView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageBlockView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.lazyLoading = false;
        this.isAttached = true;
        this.isUrlSet = false;

        // The layout is attached to this view, so the findViewById lookups below search the
        // inflated children.
        inflate(context, R.layout.view_image_block, this);
        this.draweeView = findViewById(R.id.article_drawee_view);
        this.descriptionTextView = findViewById(R.id.article_image_description);
        this.authorTextView = findViewById(R.id.article_image_author);

        this.heightStateRestorer = new HeightStateRestorer(this);
        this.loadingOffset = getResources().getDimensionPixelOffset(R.dimen.article_gallery_loading_offset);
    }

    @Override
    public void render(@NonNull final ImageBlockModel model) {
        // Stored in fields because computeMaxImageSize and onVerticalScrollChanged read these
        // values rather than the model.
        imageWidth = model.getImage().getWidth();
        imageHeight = model.getImage().getHeight();
        imageUrl = model.getImageUrl();

        // May be null when the image has a zero dimension or no positive width is available; each
        // use below is guarded for that.
        final ResizeOptions resizeOptions = computeMaxImageSize();

        if (nonNull(draweeView)) {
            if (nonNull(resizeOptions)) {
                draweeView.layoutSuggestedSize(resizeOptions);
            }
            if (!lazyLoading) {
                setImageUrl(imageUrl);
            }
            L.flow(FLOW);
        }

        if (nonNull(descriptionTextView)) {
            // An empty or null description hides the caption; nothing in render makes it visible
            // again for a later model.
            if (!isEmpty(model.getDescription())) {
                descriptionTextView.setText(model.getDescription());
            } else {
                descriptionTextView.setVisibility(View.GONE);
            }
        }

        // The author line is shown only for a non-empty author, and its width is capped at the
        // computed image width so the text wraps beneath the image.
        if (nonNull(authorTextView) && !isEmpty(model.getAuthor())) {
            authorTextView.setVisibility(View.VISIBLE);
            authorTextView.setText(model.getAuthor());
            if (nonNull(resizeOptions)) {
                authorTextView.setMaxWidth(resizeOptions.width);
            }
        }

        // Reads imageCallback now, so setImageCallback has to be called before render for any
        // click listener to be installed.
        initializeCallback(model);

        heightStateRestorer.rendered();
    }

    private boolean canAttachDrawee() {
        return isDraweeRendered() && !isAttached;
    }

    private boolean canDetachDrawee() {
        return isDraweeRendered() && isAttached;
    }

    @Nullable
    private ResizeOptions computeMaxImageSize() {
        // Requires the view to already have MarginLayoutParams from its parent; otherwise the cast
        // or the margin reads fail.
        final MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
        final int marginStart = layoutParams.getMarginStart();
        final int marginEnd = layoutParams.getMarginEnd();
        // A zero width or height would make the aspect ratio zero or infinite, so no size is
        // suggested.
        if (imageWidth == 0 || imageHeight == 0) {
            return null;
        } else {
            final WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            final DisplayMetrics metrics = new DisplayMetrics();
            final float imageAspectRatio = (float) imageWidth / imageHeight;
            windowManager.getDefaultDisplay().getMetrics(metrics);
            final int viewWidth;
            // The parent's width is preferred; the screen width is the fallback when no parent is
            // set or it reports zero.
            if (nonNull(parentView) && parentView.getParentWidth() > 0) {
                viewWidth = parentView.getParentWidth() - marginStart - marginEnd;
            } else {
                viewWidth = metrics.widthPixels > 0 ? metrics.widthPixels - marginStart - marginEnd : 0;
            }
            // Example: a 1600x900 image, parent width 1080 and margins 16 and 16 give viewWidth
            // 1048 and viewHeight (int)(1048 / 1.777…) = 589.
            final int viewHeight = (int) (viewWidth / imageAspectRatio);

            L.flow(FLOW);
            if (viewWidth > 0 && viewHeight > 0) {
                return new ResizeOptions(viewWidth, viewHeight, 8192.0F);
            } else {
                L.flow(FLOW).e("Cannot create resize options for url " + imageUrl);
                return null;
            }
        }
    }

    static void onImageLoadFailed(ImageBlockView view) {
        view.handleImageLoadFailure();
    }

    /**
     * Hides the image and zeroes the block's height and vertical margins so the failed block takes
     * no space in the article.
     */
    private void handleImageLoadFailure() {
        if (nonNull(draweeView)) {
            draweeView.setVisibility(GONE);
            final MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
            layoutParams.height = 0;
            layoutParams.bottomMargin = 0;
            layoutParams.topMargin = 0;
            setLayoutParams(layoutParams);
        }
    }

    /**
     * A target URL takes precedence over opening the gallery, and with no callback set no click
     * listener is installed.
     */
    private void initializeCallback(@NonNull final ImageBlockModel model) {
        if (nonNull(imageCallback) && nonNull(model.getTargetUrl())) {
            setOnClickListener(v -> openTargetUrl(model, v));
        } else if (nonNull(imageCallback) && nonNull(draweeView)) {
            setOnClickListener(v -> showGallery(model, v));
        }
    }

    private boolean isDraweeInitialized() {
        return nonNull(draweeView);
    }

    private boolean isDraweeRendered() {
        return nonNull(draweeView.getController()) && isUrlSet;
    }

    /**
     * True once scrollY passes the block's top minus the scroll view height minus loadingOffset;
     * e.g. top 3000, viewport 1000, offset 200 triggers loading at scrollY above 1800.
     */
    private boolean isNearlyVisible(final int scrollY) {
        int offset = nonNull(nestedScrollView) ? getRelativeTop() - nestedScrollView.getHeight() : 0;
        return offset - loadingOffset < scrollY;
    }

    /**
     * Needs the scroll position to lie between the view's own bottom and its parent-relative
     * bottom plus one viewport height.
     */
    private boolean isScrolledInFromTop(final int scrollY) {
        final int bottom = nonNull(nestedScrollView) ? getRelativeBottom() + nestedScrollView.getHeight() : 0;
        return bottom > scrollY && scrollY > getBottom();
    }

    /**
     * True when scrollY is more than one viewport height beyond the block's parent-relative
     * bottom.
     */
    private boolean isScrolledOutFromTop(final int scrollY) {
        final int bottom = nonNull(nestedScrollView) ? getRelativeBottom() + nestedScrollView.getHeight() : 0;
        return bottom < scrollY;
    }

    void openTargetUrl(final ImageBlockModel model, final View v) {
        imageCallback.openUrlFromImage(model.getTargetUrl());
    }

    void showGallery(final ImageBlockModel model, final View v) {
        imageCallback.showGallery(draweeView, model);
    }

    /**
     * Does nothing without a drawee or with an empty URL; a failed load calls
     * handleImageLoadFailure.
     */
    private void setImageUrl(@Nullable final String url) {
        if (isDraweeInitialized() && !isEmpty(url)) {
            DraweeHelper.setUriWithFailHandler(draweeView, url, this::handleImageLoadFailure);
        }
    }

    @Override
    public void destroy() {
        // Later render and caption calls skip these views through their null checks.
        draweeView = null;
        descriptionTextView = null;
        authorTextView = null;
    }

    public int getRelativeBottom() {
        // Adds the parent's top offset so positions compare against the scroll view's coordinates;
        // without a parent the view's own coordinates are used.
        int parentPosition = nonNull(parentView) ? parentView.getParentTop() : 0;
        return parentPosition + getBottom();
    }

    public int getRelativeTop() {
        int parentPosition = nonNull(parentView) ? parentView.getParentTop() : 0;
        return parentPosition + getTop();
    }

    @Override
    public View getView() {
        return this;
    }

    public void hideCaptionAndAuthor() {
        if (nonNull(descriptionTextView)) {
            descriptionTextView.setVisibility(View.GONE);
        }
        if (nonNull(authorTextView)) {
            authorTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onVerticalScrollChanged(final int scrollY) {
        // The first branch sets the URL once and clears lazyLoading, so it cannot fire again; the
        // other branches only swap the controller between attached and detached.
        if (lazyLoading && isNearlyVisible(scrollY) && isDraweeInitialized() && !isDraweeRendered()) {
            lazyLoading = false;
            setImageUrl(imageUrl);
            isUrlSet = true;
        } else if (isDraweeInitialized() && canAttachDrawee() && isScrolledInFromTop(scrollY)) {
            isAttached = true;
            ((DraweeController) draweeView.getController()).onAttach();
        } else if (isDraweeInitialized() && canDetachDrawee() && isScrolledOutFromTop(scrollY)) {
            isAttached = false;
            ((DraweeController) draweeView.getController()).onDetach();
        }
    }

    @Override
    public void onVerticalScrollStopped() {
        // no op
    }

    @Override
    public void pause() {
        isAttached = false;
        if (isDraweeInitialized() && canDetachDrawee()) {
            ((DraweeController) draweeView.getController()).onDetach();
            L.flow(FLOW);
        }
    }

    @Override
    public void restoreState(@Nullable final Bundle savedInstanceState) {
        heightStateRestorer.restore(savedInstanceState);
    }

    @Override
    public void resume() {
        // no op
    }

    @Override
    public void saveState(@NonNull final Bundle outState) {
        heightStateRestorer.save(outState);
    }

    public void setImageCallback(@NonNull final ImageCallback imageCallback) {
        this.imageCallback = imageCallback;
    }

    public void setLazyLoadingImage(boolean lazyLoading) {
        this.lazyLoading = lazyLoading;
    }

    public void setNestedScrollView(@NonNull final NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    public void setParentViewPosition(@Nullable final ParentView parentView) {
        this.parentView = parentView;
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) final int sizeFactor) {
        if (nonNull(descriptionTextView)) {
            descriptionTextView.setTextSizeFactor(sizeFactor);
        }
    }
}
