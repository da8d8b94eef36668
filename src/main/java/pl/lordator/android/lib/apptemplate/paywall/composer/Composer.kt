/*
 * Sends composer requests to the paywall request manager and passes the results to callbacks. The
 * first compose builds ComposerParams from ComposerData and from view data that it takes from the
 * handler's current router; the second sends params that the caller has already built. Each call
 * wraps its callback in a DisposableObserver. initialize registers composerRouterHandler for
 * activity lifecycle callbacks, and the router and activity are read from that handler.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer

import android.app.Application
import androidx.fragment.app.FragmentActivity
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import pl.lordator.android.lib.article.configuration.paywall.ArticleComposerCallback
import pl.lordator.android.lib.article.configuration.paywall.ArticleComposerDelegate
import pl.lordator.android.lib.article.presentation.model.ArticleModel
import pl.lordator.android.lib.data.onet.common.router.PaywallWebViewRouter
import pl.lordator.android.lib.paywall.Paywall
import pl.lordator.android.lib.paywall.composer.data.ComposerParams
import pl.lordator.android.lib.paywall.composer.data.ComposerResult
import pl.lordator.android.lib.paywall.composer.data.ComposerResults

class Composer @Inject constructor(
    private val paywall: Paywall,
    private val requestBuilder: ComposerRequestBuilder
) : ArticleComposerDelegate {

    private val composerRouterHandler = ComposerRouterHandler()

    fun compose(composerData: ComposerData, callback: ComposerCallback) {
        // viewData is null when there is no router or when the router's view data is not an
        // ArticleModel, and the builder then receives null.
        val viewData = mapViewDataObject(getRouter()?.getPaywallViewData())
        val composerParams = requestBuilder.build(composerData, viewData)
        paywall.requestManager.compose(composerParams, ComposerObserver(callback))    }
    fun compose(request: ComposerParams, callback: pl.lordator.android.lib.article.configuration.paywall.ArticleComposerCallback) {
        paywall.requestManager.compose(request, ArticleCallback(callback))
    }

    private fun getRouter(): PaywallWebViewRouter? = composerRouterHandler.router

    private fun mapViewDataObject(viewDataObject: Any?): PaywallViewData? =
        if (viewDataObject is ArticleModel) {
            requestBuilder.buildViewDataFromArticle(viewDataObject)
        } else {
            null
        }

    /**
     * Returns null when there is no reference, when it has been cleared, or when the activity is
     * not a FragmentActivity.
     */
    fun getActivity(): FragmentActivity? = composerRouterHandler.activityReference?.get() as? FragmentActivity


    inner class ComposerObserver(
        private val callback: ComposerCallback
    ) : DisposableObserver<ComposerResults>() {

        override fun onNext(t: ComposerResults) {
            callback.onComposerResults(t)
        }

        override fun onError(t: Throwable) {
            callback.onError(t)
        }

        /**
         * Completion is ignored, so the callback hears only results or errors.
         */
        override fun onComplete() {}
    }

    inner class ArticleCallback(
        private val callback: pl.lordator.android.lib.article.configuration.paywall.ArticleComposerCallback
    ) : DisposableObserver<ComposerResults>() {

        override fun onNext(t: ComposerResults) {
            // Passes this Composer as the ArticleComposerDelegate, so the receiver can run the
            // template-mode checks below on the results.
            callback.onComposerResults(t, this@Composer)
        }

        override fun onError(t: Throwable) {
            callback.onError(t)
        }

        override fun onComplete() {}
    }

    fun initialize(application: Application) {
        application.registerActivityLifecycleCallbacks(composerRouterHandler)
    }

    override fun isTemplateModeTypeWall(result: ComposerResult): Boolean {
        // A result that is not ShowTemplate, missing contextVariables, or a missing or non-String
        // "mode" gives null, which matches no type, so the check returns false; a mode of
        // "loginwall" returns true.
        val s = (result as? ComposerResult.ShowTemplate)?.contextVariables?.get("mode") as? String
        return (s == ComposerResultType.PAYWALL.type) || (s == ComposerResultType.LOGIN_WALL.type)
    }
    override fun isTemplateModeTypeStickyDetailBanner(result: ComposerResult): Boolean {
        val s = (result as? ComposerResult.ShowTemplate)?.contextVariables?.get("mode") as? String
        return (s == ComposerResultType.STICKY_DETAIL_BANNER.type)
    }

    /**
     * The type strings are compared exactly against the "mode" context variable.
     */
    enum class ComposerResultType(val type: String) {
        PAYWALL("paywall"), LOGIN_WALL("loginwall"), STICKY_DETAIL_BANNER("stickyDetailBanner")
    }
}
