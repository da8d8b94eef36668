/*
 * Routes composer results so that modal templates open in the shared paywall dialog and the rest
 * go to the caller's callback. Both public entry points call composer.compose with an inner
 * callback, show every MODAL ShowTemplate through showModalTemplate, then forward results to the
 * optional customer callback. They differ only in what is forwarded once modals appear. The single
 * injected dialog is shared by every call, so dismissDialog affects whichever template it
 * currently shows.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer

import com.evrolio.logger.RingLogger
import pl.lordator.android.lib.apptemplate.paywall.dialog.PaywallDialog
import pl.lordator.android.lib.paywall.composer.data.ComposerResult
import pl.lordator.android.lib.paywall.composer.data.ComposerResults
import pl.lordator.android.lib.paywall.composer.data.DisplayMode
import javax.inject.Inject

internal class GenericComposerManager @Inject constructor(
    private val composer: Composer,
    private val paywallDialog: PaywallDialog
) {
    /**
     * A null result does nothing. onTemplateShown runs before the activity and visibility checks,
     * so it fires even when no dialog opens.
     */
    private fun showModalTemplate(composerResult: ComposerResult.ShowTemplate?) {
        composerResult?.let {
            it.onTemplateShown?.invoke()
            val activity = composer.getActivity()
            if (activity != null) {
                // The same dialog instance is reused, so several modal results in one batch open
                // at most one dialog; the rest are only logged.
                if (!paywallDialog.isVisible) {
                    paywallDialog.showDialog(activity, activity.supportFragmentManager, it.url, it.headers, null)
                } else {
                    RingLogger.debug("Paywall dialog is already visible")
                }
            } else {
                RingLogger.error("Activity is null")
            }
        }
    }

    fun compose(composerData: ComposerData, customerCallback: ComposerCallback? = null) {
        composer.compose(composerData, object : ComposerCallback {
            override fun onComposerResults(composerResults: ComposerResults) {
                RingLogger.debug("Composer results: $composerResults")
                val shownTemplates = composerResults.listResults.filterIsInstance<ComposerResult.ShowTemplate>()
                val modalTemplates = shownTemplates.filter { it.displayMode == DisplayMode.MODAL }

                // With no modal templates the caller gets the original results object unchanged,
                // including any non-template results.
                if (modalTemplates.isEmpty()) {
                    customerCallback?.onComposerResults(composerResults)
                } else {
                    modalTemplates.forEach { result ->
                        showModalTemplate(result)
                    }
                    // Modal templates are shown here; only non-modal wall templates are passed on
                    val resultsWithoutModes = composerResults.listResults
                        .filter { it is ComposerResult.ShowTemplate && it.displayMode != DisplayMode.MODAL && composer.isTemplateModeTypeWall(it) }
                        .toMutableList()
                    // listActions pass through as received. For example, results [modal A,
                    // non-modal wall template B, non-template C] show A and forward only [B].
                    customerCallback?.onComposerResults(
                        ComposerResults(resultsWithoutModes, composerResults.listActions)
                    )
                }
            }

            override fun onError(error: Throwable?) {
                RingLogger.debug("Composer result error: $error")
                customerCallback?.onError(error)
            }
        })
    }

    fun composeGlobal(
        genericComposerData: GenericComposerData,
        customerCallback: ComposerCallback? = null
    ) {
        // Only these five fields are copied into a fresh ComposerData; every other property keeps
        // its default.
        val data = ComposerData().apply {
            id = genericComposerData.id
            url = genericComposerData.url
            category = genericComposerData.category
            tags = genericComposerData.tags
            customVariables = genericComposerData.customVariables
        }
        composer.compose(data, object : ComposerCallback {
            override fun onComposerResults(composerResults: ComposerResults) {
                RingLogger.debug("Composer results: $composerResults")
                val shownTemplates = composerResults.listResults.filterIsInstance<ComposerResult.ShowTemplate>()
                val modalTemplates = shownTemplates.filter { it.displayMode == DisplayMode.MODAL }

                modalTemplates.forEach { result ->
                    showModalTemplate(result)
                }
                // Unlike compose, the caller receives the full list here, including modal
                // templates already shown above.
                customerCallback?.onComposerResults(composerResults)

            }

            override fun onError(error: Throwable?) {
                RingLogger.debug("Composer result error: $error")
                customerCallback?.onError(error)
            }
        })
    }

    /**
     * The visibility check means calling this with no dialog open does nothing.
     */
    fun dismissDialog() {
        if (paywallDialog.isVisible) {
            paywallDialog.dismiss()
        }
    }
}
