/*
 * Pulls the productId, termId, templateId, trackingId and termName query parameters out of a URL
 * string and strips double quotes from each. A null URL leaves every field null.
 */
package pl.lordator.android.lib.paywall.piano

import android.net.Uri
import com.evrolio.logger.RingLogger
import pl.lordator.android.lib.paywall.logCategory

class PianoUri(url: String?) {

    companion object {

        private const val PRODUCT_ID = "productId"
        private const val TERM_ID = "termId"
        private const val TRACKING_ID = "trackingId"
        private const val TEMPLATE_ID = "templateId"
        private const val TERM_NAME = "termName"
    }

    val productId: String?
    val termId: String?
    val templateId: String?
    val trackingId: String?
    val termName: String?

    init {
        if (url == null) {
            productId = null
            termId = null
            templateId = null
            trackingId = null
            termName = null
        } else {
            val uri = Uri.parse(url)
            productId = parse(uri.getQueryParameter(PRODUCT_ID))
            termId = parse(uri.getQueryParameter(TERM_ID))
            templateId = parse(uri.getQueryParameter(TEMPLATE_ID))
            trackingId = parse(uri.getQueryParameter(TRACKING_ID))
            termName = parse(uri.getQueryParameter(TERM_NAME))
            RingLogger.info("PianoUri productId: $productId, termId: $termId, templateId: $templateId", category = logCategory)
        }
    }

    /**
     * Removes every double quote, so productId="42" becomes 42; a missing parameter stays null.
     */
    private fun parse(value: String?): String? = value?.replace("\"", "")

    /**
     * A link counts as usable only when productId and termId are both non-null and non-empty;
     * templateId, trackingId and termName are not checked.
     */
    fun isValid(): Boolean = !productId.isNullOrEmpty() && !termId.isNullOrEmpty()
}
