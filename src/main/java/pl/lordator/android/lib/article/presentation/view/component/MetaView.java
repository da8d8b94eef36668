/*
 * Article metadata section. On render it shows or hides the author line, date and source logo from
 * a MetaModel, then passes the model to an optional MetaRenderer. A renderer given to
 * setMetaRenderer is inflated into this view at once and rendered on every later render call, so
 * setting it before render includes it in the first pass. destroy drops the child references, and
 * every child access is null-checked, so later render and text size calls skip the children.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.jalvibex.library.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.MetaModel;
import pl.lordator.android.lib.article.presentation.view.component.text.ResizableTextView;
import pl.lordator.android.lib.article.util.DraweeHelper;

public class MetaView
    extends FrameLayout
    implements SectionView<MetaModel> {

    /** fields *************************************************************************************/
    @Nullable @VisibleForTesting
    ResizableTextView authorView;
    /**
     * Like authorView, these child references are package-visible for tests and are set to null by
     * destroy.
     */
    @Nullable @VisibleForTesting
    ResizableTextView dateView;
    @Nullable @VisibleForTesting
    SimpleDraweeView logoDraweeView;
    /**
     * Optional extension; when null, only the built-in author, date and logo are shown.
     */
    @Nullable
    private MetaRenderer metaRenderer;

    /** methods ************************************************************************************/
    @Override public void destroy() {
        // Only the child references are cleared; the renderer and the inflated view hierarchy stay
        // in place.
        dateView = null;
        authorView = null;
        logoDraweeView = null;
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) final int textSizeFactor) {
        // Both text views must be present, otherwise neither is resized; the -3..3 range is
        // declared by the annotation and not checked here.
        if (dateView != null && authorView != null) {
            dateView.setTextSizeFactor(textSizeFactor);
            authorView.setTextSizeFactor(textSizeFactor);
        }
    }

    /** constructors *******************************************************************************/
    public MetaView(Context context) {
        this(context, null);
    }

    public MetaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MetaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.view_article_meta, this);

        authorView = findViewById(R.id.metadata_author_view);
        dateView = findViewById(R.id.metadata_date_view);
        logoDraweeView = findViewById(R.id.metadata_logo_view);
    }

    /** section view *******************************************************************************/
    @Override public void render(@Nullable MetaModel model) {
        // A null model hides the whole section and leaves the children's earlier content as it
        // was.
        if (model == null) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            this.renderAuthor(model.getAuthors(), model.getImageAuthor(), model.getContentSources());
            this.renderDate(model.getDate());
            this.renderLogo(model.getLogoUrl());

            // The extra renderer runs last, after the built-in fields are filled.
            Optional.ofNullable(metaRenderer).ifPresent(this.applyMetaRender(model));
        }
    }

    @Override public void resume() {
        // no-op
    }

    @Override public void pause() {
        // no-op
    }

    @Override public void saveState(@NonNull Bundle outState) {
        // no-op
    }

    @Override public void restoreState(@Nullable Bundle savedState) {
        // no-op
    }

    /** MetaRenderer *******************************************************************************/
    public void setMetaRenderer(@Nullable MetaRenderer metaRenderer) {
        this.metaRenderer = metaRenderer;

        // Inflation happens at set time, so passing null only stops later render calls and does
        // not undo an earlier inflate.
        Optional.ofNullable(metaRenderer).ifPresent(this.applyMetaRendererCallback());
    }

    /** renderer ***********************************************************************************/
    private void renderAuthor(@Nullable final String authors, @Nullable final String imageAuthor, @Nullable final String contentSources) {
        if (this.authorView != null) {
            final boolean isAuthorsEmpty = TextUtils.isEmpty(authors);
            final boolean isContentSourcesEmpty = TextUtils.isEmpty(contentSources);
            final boolean isImageAuthorEmpty = TextUtils.isEmpty(imageAuthor);

            // The author line is hidden only when all three values are empty.
            if (isAuthorsEmpty && isImageAuthorEmpty && isContentSourcesEmpty) {
                // hide authors and content sources
                this.authorView.setVisibility(GONE);
            } else {
                this.authorView.setVisibility(VISIBLE);
                // Example: authors "A" and contentSources "B" give "A, B"; with only authors set,
                // the text is "A" with no separator.
                final List<String> srcList = new ArrayList<>();

                if (!isAuthorsEmpty) {
                    srcList.add(authors);
                }

                if (!isContentSourcesEmpty) {
                    srcList.add(contentSources);
                }

                this.authorView.setText(
                    Stream
                        .of(srcList)
                        .collect(Collectors.joining(", "))
                );
            }
        }
    }

    private void renderDate(@Nullable final String date) {
        // Null or empty dates skip the update; otherwise the date is capitalized as in a sentence
        // using the device's default locale, so the output can vary by locale.
        if (this.dateView != null && !TextUtils.isEmpty(date)) {
            this.dateView.setText(StringUtils.capitalizeAsInSentence(date, Locale.getDefault()));
        }
    }

    private void renderLogo(@Nullable final String logoUrl) {
        if (this.logoDraweeView != null) {
            // A missing or empty URL hides the logo view instead of loading anything.
            if (!TextUtils.isEmpty(logoUrl)) {
                this.logoDraweeView.setVisibility(VISIBLE);
                DraweeHelper.setUri(this.logoDraweeView, logoUrl);
            } else {
                this.logoDraweeView.setVisibility(GONE);
            }
        }
    }

    /** callbacks **********************************************************************************/
    private Consumer<MetaRenderer> applyMetaRendererCallback() {
        // Returned as a Consumer so Optional.ifPresent runs it only when a renderer exists.
        return (metaRenderer) -> metaRenderer.inflate(this);
    }

    private Consumer<MetaRenderer> applyMetaRender(MetaModel model) {
        // Captures the model so the deferred call renders the same instance that was passed to
        // render.
        return (metaRenderer) -> metaRenderer.render(model);
    }
}
