package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.HeaderCallback;
import pl.lordator.android.lib.article.util.DraweeHelper;

class ImageHeaderView extends HeaderView<ImageBlockModel> {

    private static final String EMPTY_URL = "";

    /**
     * Example: an image measured 400 px tall gives the vertical note a width of (int)(400 * 0.85)
     * = 340 px.
     */
    private static final double IMAGE_COPYRIGHT_SPACE_RATIO = 0.85;

    @Nullable
    private SimpleDraweeView draweeView;

    @Nullable
    private HeaderCallback imageCallback;

    private View titleView;
    private TextView caption;
    private TextView copyrightNote;

    private TextView copyrightNoteVerticalView;

    /**
     * Read only during render, so setHeaderTitleVisible must be called before render to take
     * effect.
     */
    public boolean headerTitleVisible;
    private boolean copyrightNoteVertical;

    public ImageHeaderView(final Context context) {
        this(context, null);
    }

    public ImageHeaderView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageHeaderView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Color 0 is fully transparent, so nothing is painted behind the image.
        setBackgroundColor(0);
        createImage(context);
        // Must follow createImage: it reads draweeView to post the width task, and skips the post
        // if the image does not exist yet.
        createCopyrightNoteVertical(context);
        crateTitleView(context);
    }

    @Override
    public void destroy() {
        // Only the image reference is cleared. Later render, showEmpty and click wiring skip their
        // image work because they check for null.
        draweeView = null;
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the layout params on every measure pass with full width and wrap-content
        // height.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void pause() {
        //not implemented
    }

    @Override
    public void render(@NonNull final ImageBlockModel viewModel) {
        initializeImage(viewModel);
        initializeCallback(viewModel);
        // The title view only becomes visible here. Empty or blank fields inside it are still
        // hidden by setText.
        if (headerTitleVisible) {
            titleView.setVisibility(VISIBLE);
            initializeTitle(viewModel);
        }
        // Both flags must be set before render; their setters do not refresh a header that is
        // already rendered.
        if (copyrightNoteVertical) {
            copyrightNoteVerticalView.setVisibility(VISIBLE);
            setText(copyrightNoteVerticalView, viewModel.getCopyrightNote());
        }
    }

    @Override
    public void resume() {
        //not implemented
    }

    public void setCopyrightNoteVertical(final boolean copyrightNoteVertical) {
        // Only stores the flag; it takes effect on the next render.
        this.copyrightNoteVertical = copyrightNoteVertical;
    }

    public void setHeaderTitleVisible(final boolean headerTitleVisible) {
        this.headerTitleVisible = headerTitleVisible;
    }

    public void setImageCallback(@NonNull final HeaderCallback imageCallback) {
        // Must be set before render, because initializeCallback wires the click only when a
        // callback is present.
        this.imageCallback = imageCallback;
    }

    @Override
    public void showEmpty() {
        if (null != draweeView) {
            // Passing EMPTY_URL replaces the current image request, so the previous picture is no
            // longer shown.
            draweeView.setImageURI(EMPTY_URL);
        }
    }

    private void crateTitleView(final Context context) {
        titleView = View.inflate(context, R.layout.view_article_header_title, null);
        caption = titleView.findViewById(R.id.header_caption);
        copyrightNote = titleView.findViewById(R.id.header_copyright_note);

        addView(titleView);
    }

    private void createCopyrightNoteVertical(final Context context) {
        copyrightNoteVerticalView = (TextView) View.inflate(context, R.layout.view_article_header_image_copyright, null);
        final FrameLayout.LayoutParams copyrightParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // RIGHT | CENTER_VERTICAL pins the label to the right edge, halfway down the header.
        copyrightParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;

        addView(copyrightNoteVerticalView, copyrightParams);

        final SimpleDraweeView image = draweeView;
        final TextView copyrightNoteVertical = copyrightNoteVerticalView;
        if ((null != image) && (null != copyrightNoteVertical)) {
            // Uses the mode 1 constructor, so the width is applied only after a second post, once
            // the image has been measured.
            image.post(new CopyrightWidthTask(copyrightNoteVertical, image));
        }
    }

    private void createImage(final Context context) {
        draweeView = new SimpleDraweeView(context);
        draweeView.getHierarchy()
                .setFailureImage(R.drawable.rectangle_placeholder, ScalingUtils.ScaleType.CENTER);
        draweeView.getHierarchy()
                .setPlaceholderImage(R.drawable.rectangle_placeholder, ScalingUtils.ScaleType.CENTER);
        addView(draweeView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        titleView = View.inflate(context, R.layout.view_article_header_title, null);
        caption = titleView.findViewById(R.id.header_caption);
        copyrightNote = titleView.findViewById(R.id.header_copyright_note);
        addView(titleView);
    }

    private void initializeCallback(@NonNull final ImageBlockModel viewModel) {
        if ((null != imageCallback) && (null != draweeView)) {
            // The listener sits on the whole header, not just the image; it is added only when
            // both a callback and an image exist.
            setOnClickListener(v -> handleImageClick(viewModel, v));
        }
    }

    private void initializeImage(@NonNull final ImageBlockModel viewModel) {
        // An invalid image leaves the placeholder and the previous aspect ratio untouched.
        if ((null != draweeView) && !viewModel.isImageInvalid()) {
            DraweeHelper.setUri(draweeView,
                    viewModel.getImageUrl());

            // The ratio comes from the model and depends on the resources, so the image's height
            // follows its width.
            final float ratio = viewModel.getImageAspectRatio(getResources());
            draweeView.setAspectRatio(ratio);
        }
    }

    private void initializeTitle(@NonNull final ImageBlockModel viewModel) {
        setText(caption, viewModel.getCaption());
        setText(copyrightNote, viewModel.getCopyrightNote());
    }

    /**
     * Public entry for NonEmptyStringPredicate and the filter in setText; null and "" both give
     * false.
     */
    public static boolean isNonEmpty(final String text) {
        return hasText(text);
    }

    public static void updateCopyrightWidth(final TextView copyrightNote, final SimpleDraweeView image) {
        setCopyrightWidth(image, copyrightNote);
    }

    public static void onImageClick(final ImageHeaderView headerView, final ImageBlockModel viewModel, final View view) {
        headerView.handleImageClick(viewModel, view);
    }

    private static void postCopyrightWidthUpdate(final TextView copyrightNote, final SimpleDraweeView image) {
        // Posting defers the measurement; run directly before layout, getMeasuredHeight would
        // return 0 and the width would become 0.
        copyrightNote.post(new CopyrightWidthTask(image, copyrightNote));
    }

    private static boolean hasText(final String text) {
        return !TextUtils.isEmpty(text);
    }

    private static void hideView(final TextView textView) {
        // INVISIBLE keeps the view's space in the layout, unlike GONE, so the positions of
        // neighbouring views do not shift.
        textView.setVisibility(INVISIBLE);
    }

    private void handleImageClick(final ImageBlockModel viewModel, final View view) {
        // Passes the image view with the model so the callback can open the gallery from that
        // image.
        imageCallback.showGallery(draweeView, viewModel);
    }

    public static void scheduleWidthUpdate(final TextView copyrightNote, final SimpleDraweeView image) {
        postCopyrightWidthUpdate(copyrightNote, image);
    }

    private static void setCopyrightWidth(final SimpleDraweeView image, final TextView copyrightNote) {
        // Both arguments are checked here because the static entry points can be reached from any
        // posted task.
        if ((null != image) && (null != copyrightNote)) {
            final int newWidth = (int) (image.getMeasuredHeight() * IMAGE_COPYRIGHT_SPACE_RATIO);
            copyrightNote.setWidth(newWidth);
        }
    }

    private void setText(@NonNull final TextView textView, @Nullable final String text) {
        // Example: " Photo " is set as "Photo". Both null and "   " trim to nothing, so the view
        // is hidden instead of showing blank text.
        Optional.ofNullable(text)
                .map(String::trim)
                .filter(ImageHeaderView::isNonEmpty)
                .ifPresentOrElse(textView::setText, () -> hideView(textView));
    }
}
