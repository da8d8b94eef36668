/*
 * Shows the article's authors and content sources as one line, led by a prefix string resource
 * that stays normal weight while the names are bold. render reads authors and content sources from
 * the model's meta, mergeAuthors joins them with a comma, and the whole view is hidden when
 * nothing non-blank remains. The inner text view is looked up once after inflation and cleared by
 * destroy. After destroy, render only toggles this view's visibility and text-size changes are
 * ignored.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.MetaModel;
import pl.lordator.android.lib.article.presentation.view.component.text.ResizableTextView;

public class AuthorView extends FrameLayout implements SectionView<ArticleModel> {

    /**
     * Found in the constructor and set to null by destroy, which is why every later use checks it
     * first.
     */
    @Nullable
    @VisibleForTesting
    ResizableTextView authorView;

    public AuthorView(@NonNull final Context context) {
        this(context, null);
    }

    public AuthorView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * A null model, missing meta, or blank author and source text hides the whole view.
     */
    @Override
    public void render(final @Nullable ArticleModel item) {
        @Nullable final String authorText = getAuthorText(item);
        if (authorText != null) {
            setVisibility(View.VISIBLE);
            renderAuthor(authorText);
        } else {
            setVisibility(View.GONE);
        }
    }

    public AuthorView(
            @NonNull final Context context,
            @Nullable final AttributeSet attrs,
            final int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        // inflate attaches the layout's children under this FrameLayout before findViewById runs,
        // so the lookup can find the text view.
        inflate(context, R.layout.view_article_author, this);
        authorView = findViewById(R.id.metadata_author_view);
    }

    @Nullable
    private String getAuthorText(@Nullable final ArticleModel data) {
        @Nullable final String authorText;
        if (data == null) {
            authorText = null;
        } else {
            @Nullable final MetaModel metaModel = data.getMeta();
            if (metaModel == null) {
                authorText = null;
            } else {
                @Nullable final String authors = metaModel.getAuthors();
                @Nullable final String contentSources = metaModel.getContentSources();
                authorText = mergeAuthors(authors, contentSources);
            }
        }
        return authorText;
    }

    @Nullable
    private String mergeAuthors(
            @Nullable final String authors,
            @Nullable final String contentSources
    ) {
        @Nullable final String mergedAuthors;
        // Blank means null or whitespace only. For example, authors "Desk" with sources "Wire"
        // gives "Desk, Wire"; authors "  " with sources "Wire" gives "Wire"; authors "Desk" with
        // null sources gives "Desk". Non-blank values are returned untrimmed.
        if (authors == null || TextUtils.isEmpty(authors.trim())) {
            mergedAuthors = contentSources;
        } else {
            if (contentSources == null || TextUtils.isEmpty(contentSources.trim())) {
                mergedAuthors = authors;
            } else {
                mergedAuthors = authors + ", " + contentSources;
            }
        }
        // This last check covers a blank contentSources chosen because authors was blank, turning
        // it into null so render hides the view.
        return mergedAuthors == null || TextUtils.isEmpty(mergedAuthors.trim()) ?
                null : mergedAuthors;
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) final int textSizeFactor) {
        if (authorView != null) {
            authorView.setTextSizeFactor(textSizeFactor);
        }
    }

    /**
     * The view holds no running work or saved state; its text is rebuilt from the model on every
     * render.
     */
    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        authorView = null;
    }

    @Override
    public void saveState(@NonNull final Bundle bundle) {
    }

    @Override
    public void restoreState(@Nullable final Bundle bundle) {
    }

    private void renderAuthor(@NonNull final String authorText) {
        if (authorView == null) {
            return;
        }
        if (TextUtils.isEmpty(authorText)) {
            authorView.setVisibility(View.GONE);
        } else {
            final String prefix = authorView.getResources()
                    .getString(R.string.article_authors_prefix);
            if (!TextUtils.isEmpty(prefix)) {
                // With a prefix of "By" and text "Desk, Wire", the result is "By Desk, Wire". The
                // normal span covers indices 0 to 2 and the bold span runs from 2 to the end, so
                // the joining space falls in the bold part.
                final String fullAuthorText = prefix + " " + authorText;
                final SpannableString ss = new SpannableString(fullAuthorText);
                ss.setSpan(new StyleSpan(Typeface.NORMAL), 0, prefix.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                ss.setSpan(new StyleSpan(Typeface.BOLD),
                        prefix.length(), ss.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                authorView.setText(ss);
            } else {
                // An empty prefix resource skips both spans and shows the plain names.
                authorView.setText(authorText);
            }
        }
    }
}
