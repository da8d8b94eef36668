/*
 * Defines a single-request contract that takes a callback, the article model, two boolean flags
 * and an optional map of floating menu buttons.
 */
package pl.lordator.android.lib.article.configuration.paywall;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import pl.lordator.android.lib.article.presentation.model.ArticleModel;

public interface ArticleComposer {
    /**
     * EMPTY ignores every argument and never calls the callback, so code that waits on the
     * callback gets no result from it.
     */
    ArticleComposer EMPTY = new ArticleComposer() {
        @Override
        public void executeRequest(@NonNull ArticleComposerCallback callback, @NonNull ArticleModel articleModel, boolean isTestArticle, boolean isAssetsArticle, @Nullable Map<String, String> floatingMenuButtons) {
            // no-op
        }
    };

    void executeRequest(@NonNull ArticleComposerCallback articleComposerCallback, @NonNull ArticleModel articleModel, boolean isTestArticle, boolean isAssetsArticle, @Nullable Map<String, String> floatingMenuButtons);
}
