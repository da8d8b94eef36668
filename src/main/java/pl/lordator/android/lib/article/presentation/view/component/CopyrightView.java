package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.GalleryBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.text.ResizableTextView;

public class CopyrightView extends FrameLayout implements SectionView<ArticleModel> {

    /**
     * Defaults to false, so captions appear as plain text with no icon or note until
     * setCopyrightCaptionEnabled(true) is called.
     */
    private boolean copyrightCaptionEnabled;

    @Nullable
    @VisibleForTesting
    ResizableTextView copyRightView;

    public CopyrightView(@NonNull final Context context) {
        this(context, null);
    }

    public CopyrightView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void render(final @Nullable ArticleModel item) {
        @Nullable final String caption;
        @Nullable final CharSequence copyrightNote;
        // Only a missing header hides the whole view. A header of any other type still makes this
        // view visible with a null caption, and renderCopyright then hides just the inner text
        // view.
        if (item == null || item.getHeader() == null) {
            setVisibility(View.GONE);
            return;
        } else if (item.getHeader() instanceof GalleryBlockModel) {
            final GalleryBlockModel galleryBlockModel = (GalleryBlockModel) item.getHeader();
            caption = galleryBlockModel.getCaption();
            copyrightNote = galleryBlockModel.getCopyrightNote();
        } else if (item.getHeader() instanceof ImageBlockModel) {
            final ImageBlockModel imageBlockModel = (ImageBlockModel) item.getHeader();
            caption = imageBlockModel.getCaption();
            copyrightNote = imageBlockModel.getCopyrightNote();
        } else if (item.getHeader() instanceof VideoBlockModel) {
            final VideoBlockModel videoBlockModel = (VideoBlockModel) item.getHeader();
            caption = videoBlockModel.getDescription();
            copyrightNote = null;
        } else {
            caption = null;
            copyrightNote = null;
        }
        setVisibility(View.VISIBLE);
        renderCopyright(caption, copyrightNote);
    }

    public CopyrightView(
            @NonNull final Context context,
            @Nullable final AttributeSet attrs,
            final int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_article_copyright, this);
        copyRightView = findViewById(R.id.metadata_copyright_view);
    }

    private void renderCopyright(@Nullable final String content, @Nullable final CharSequence copyrightNote) {
        if (copyRightView == null) {
            return;
        }
        if (content == null || TextUtils.isEmpty(content.trim())) {
            copyRightView.setVisibility(View.GONE);
        } else {
            final SpannableString text;
            if (copyrightCaptionEnabled) {
                // Three no-break spaces lead the caption: the ImageSpan below draws the arrow over
                // the first one, and the other two leave a gap before the text. For example,
                // content "Sunset" gives a nine-character string with the icon at index 0.
                final String caption = "\u00A0\u00A0\u00A0" + content;
                if (TextUtils.isEmpty(copyrightNote)) {
                    text = SpannableString.valueOf(caption);
                } else {
                    // The note is formatted into a string resource and appended directly after the
                    // caption. The colour span then runs from caption.length() to the end, so only
                    // the note part is coloured.
                    text = SpannableString.valueOf(new StringBuilder(caption)
                            .append(getContext().getString(R.string
                                    .article_metadata_image_copyright_foto, copyrightNote))
                            .toString());
                    text.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.article_copyright_span)), caption.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // SPAN_INCLUSIVE_INCLUSIVE on range 0 to 1 covers only the first no-break space.
                text.setSpan(new ImageSpan(getContext(), R.drawable.ic_copyright_arrow, DynamicDrawableSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                text = SpannableString.valueOf(content);
            }
            copyRightView.setText(text);
            // Makes the inner view visible again, undoing a GONE left by an earlier render whose
            // caption was blank.
            copyRightView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) final int textSizeFactor) {
        // The factor, in the range -3 to 3, goes straight to the text view; after destroy the call
        // does nothing.
        if (copyRightView != null) {
            copyRightView.setTextSizeFactor(textSizeFactor);
        }
    }

    public void setCopyrightCaptionEnabled(final boolean copyrightCaptionEnabled) {
        this.copyrightCaptionEnabled = copyrightCaptionEnabled;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        copyRightView = null;
    }

    @Override
    public void saveState(@NonNull final Bundle bundle) {
    }

    @Override
    public void restoreState(@Nullable final Bundle bundle) {
    }
}
