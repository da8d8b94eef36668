/*
 * Callback for a composer request: the results arrive with a delegate for classifying each result,
 * or the failure arrives through onError.
 */
package pl.lordator.android.lib.article.configuration.paywall

import pl.lordator.android.lib.paywall.composer.data.ComposerResults

interface ArticleComposerCallback {
    fun onComposerResults(
        composerResults: ComposerResults,
        articleComposerDelegate: ArticleComposerDelegate
    )
    /**
     * Receives the error that ended the request.
     */
    fun onError(error: Throwable)
}
