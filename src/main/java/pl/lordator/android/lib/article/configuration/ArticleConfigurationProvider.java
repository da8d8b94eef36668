/*
 * Supplies the article configuration, which every implementer must build, and an article view
 * provider whose default is a fresh anonymous instance on each call that overrides nothing.
 */
package pl.lordator.android.lib.article.configuration;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.configuration.view.ArticleViewProvider;

public interface ArticleConfigurationProvider {
    @NonNull
    ArticleConfiguration createArticleConfiguration();

    @NonNull
    default ArticleViewProvider createArticleViewProvider() {
        return new ArticleViewProvider() {};
    }
}
