/*
 * Routes an article URL either to the in-app article screen or to the web. The remote list of
 * countries that open related articles in the web is checked first and overrides the filter.
 * Otherwise the filter built by the injected factory decides, and URLs it rejects are also opened
 * in the web.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.geo.CountryValidator;

public class ArticleOpener {

    private final RemoteConfiguration remoteConfiguration;
    private final ArticleBridge articleBridge;
    private final AppTemplateViewConfiguration.ArticleFilterFactory.ArticleFilter articleFilter;

    @Inject
    public ArticleOpener(RemoteConfiguration remoteConfiguration,
                         ArticleBridge articleBridge,
                         AppTemplateViewConfiguration.ArticleFilterFactory articleFilterFactory) {
        this.remoteConfiguration = remoteConfiguration;
        this.articleBridge = articleBridge;
        // The filter is created once here, so every call reuses the same filter instance.
        this.articleFilter = articleFilterFactory.createArticleFilter();
    }

    public void openArticleFromUrl(@NonNull Activity activity, @NonNull String articleUrl, @Nullable String geoCode, @NonNull String categoryType) {
        if (CountryValidator.contain(remoteConfiguration.getCountriesOpeningRelatedArticlesInWeb(), geoCode)) {
            articleBridge.openUrlInWeb(activity, articleUrl);
        } else {
            // Only a URL the filter accepts is opened natively, together with its category type.
            if (articleFilter.filter(articleUrl)) {
                articleBridge.openArticle(activity, articleUrl, categoryType);
            } else {
                articleBridge.openUrlInWeb(activity, articleUrl);
            }
        }
    }
}
