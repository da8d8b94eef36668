/*
 * Builds the URL to open for a template. When the context variables hold a non-blank static site
 * URL, it appends the os, lpTags and offerUrl query parameters to that URL; otherwise it returns
 * the template URL unchanged. Any failure while parsing or building is logged and also falls back
 * to the template URL.
 */
package pl.lordator.android.lib.paywall.composer.helper

import android.net.Uri
import com.evrolio.logger.RingLogger

data class StaticSiteBuilder(
    val contextVariables: Map<String, Any> = mutableMapOf(),
    val templateUrl: String,
) {
    fun build(): String {
        // The value is trimmed, so a value made only of spaces counts as empty. A value that is
        // not a String is treated as absent.
        val siteUrl = (contextVariables[PIANO_PARAM_STATIC_SITE_URL] as? String)?.trim()
        return if (siteUrl.isNullOrEmpty()) {
            templateUrl
        } else {
            // The append order sets the parameter order: os first, then lpTags if present, then
            // offerUrl. For example, tags " a, ,b" produce os=android, then lpTags with value a,b,
            // then offerUrl.
            runCatching {
                Uri.parse(siteUrl)
                    .buildUpon()
                    .run(::appendOsParam)
                    .run { appendLpTags(this, contextVariables[PIANO_PARAM_STATIC_SITE_TAGS] as? String) }
                    .run(::appendTemplateUrl)
                    .build()
                    .toString()
            }.onFailure {
                RingLogger.error("Failed to build static site url: $siteUrl, error: ${it.message}")
            }.getOrDefault(templateUrl)
        }
    }

    private fun appendLpTags(uriBuilder: Uri.Builder, siteTags: String?): Uri.Builder =
        uriBuilder.apply {
            siteTags?.run {
                split(PARAM_LP_TAGS_VALUE_SEPARATOR)
                    .map(String::trim)
                    .filter { it.isNotEmpty() }
                    .joinToString(PARAM_LP_TAGS_VALUE_SEPARATOR)
            }?.takeIf { it.isNotEmpty() }?.run {
                appendQueryParameter(PARAM_LP_TAGS_KEY, this)
            }
        }

    private fun appendOsParam(uriBuilder: Uri.Builder): Uri.Builder =
        uriBuilder.apply { appendQueryParameter(PARAM_OS_KEY, PARAM_OS_VALUE) }

    /**
     * The template URL goes in as an encoded query value, not as raw path text.
     */
    private fun appendTemplateUrl(uriBuilder: Uri.Builder): Uri.Builder =
        uriBuilder.apply { appendQueryParameter(PARAM_OFFER_URL_KEY, templateUrl) }

    private companion object {
        const val PIANO_PARAM_STATIC_SITE_URL = "staticSiteURL"
        const val PIANO_PARAM_STATIC_SITE_TAGS = "staticSiteTags"

        const val PARAM_OS_KEY = "os"
        const val PARAM_OS_VALUE = "android"

        const val PARAM_LP_TAGS_KEY = "lpTags"
        const val PARAM_LP_TAGS_VALUE_SEPARATOR = ","

        const val PARAM_OFFER_URL_KEY = "offerUrl"
    }
}
