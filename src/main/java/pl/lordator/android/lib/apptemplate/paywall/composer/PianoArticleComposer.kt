/*
 * Decides for each article whether to ask the Piano composer for paywall results or to answer at
 * once with empty results. executeRequest first checks the remote list of countries where premium
 * is disabled and whether the article has an id. If either check stops the request, the callback
 * still receives an empty ComposerResults with the composer. Otherwise the request builder turns
 * the article into parameters, and the composer delivers its results to the callback itself.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer

import android.content.Context

import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration
import pl.lordator.android.lib.article.configuration.paywall.ArticleComposer
import pl.lordator.android.lib.article.configuration.paywall.ArticleComposerCallback
import pl.lordator.android.lib.article.presentation.model.ArticleModel
import pl.lordator.android.lib.article.presentation.view.component.geo.CountryValidator
import pl.lordator.android.lib.paywall.composer.data.ComposerResults
import pl.lordator.android.lib.toolkit.basic.L

/**
 * Piano article composer implementation
 */
class PianoArticleComposer(
    private val composer: Composer,
    private val composerRequestBuilder: ComposerRequestBuilder,
    var remoteConfiguration: RemoteConfiguration,
    var context: Context,
    private var successPageCategoryName: String? = null
) : ArticleComposer {

    /**
     * The returned value comes only from whether the article's geo code is in the remote country
     * list; a null meta is logged, not rejected.
     */
    private fun isPaywallDisableByConfiguration(article: ArticleModel): Boolean {
        val meta = article.meta
        if (meta == null) {
            L.e(
                "Premium always lock not working, because article meta is null %s",
                article
            )
        } else if (!meta.categoryName.isNullOrEmpty()) {
            remoteConfiguration.isPremiumAlwaysLockCategory(meta.categoryName!!)
        }
        return CountryValidator.contain(remoteConfiguration.countriesWithPremiumDisabled, article.geoCode)
    }

    override fun executeRequest(
        callback: ArticleComposerCallback,
        article: ArticleModel,
        isSuccessPage: Boolean,
        resetExperienceStep: Boolean,
        composerDecoratorCustomVariables: Map<String, String>?
    ) {
        // The country check runs before the id check, and both paths reply through the callback,
        // so the caller always gets an answer.
        if (isPaywallDisableByConfiguration(article) || article.id == null) {
            callback.onComposerResults(ComposerResults(), composer)
            return
        }
        // The success-page category name is passed only for success pages; otherwise null goes to
        // the builder even when a name is set.
        val category = if (isSuccessPage) successPageCategoryName else null
        val composerParams = composerRequestBuilder.buildFromArticle(
            article,
            resetExperienceStep,
            category,
            composerDecoratorCustomVariables
        )
        composer.compose(composerParams, callback)
    }
}
