/*
 * Wraps a fixed title and URL as the share model the article fragment expects, reporting no
 * description and no image.
 */
package pl.lordator.android.lib.article.presentation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.ArticleFragment;

public class ContextShareModel implements ArticleFragment.ShareModel {

    @NonNull
    private final String title;
    @NonNull
    private final String url;

    public ContextShareModel(@NonNull String title, @NonNull String url) {
        this.title = title;
        this.url = url;
    }

    @NonNull
    @Override
    public String getTitle() {
        return title;
    }

    @NonNull
    @Override
    public String getUrl() {
        return url;
    }

    /**
     * Description and image are always null here, so anything sharing through this model gets only
     * the title and URL.
     */
    @Nullable
    @Override
    public String getDescription() {
        return null;
    }

    @Nullable
    @Override
    public String getImage() {
        return null;
    }
}
