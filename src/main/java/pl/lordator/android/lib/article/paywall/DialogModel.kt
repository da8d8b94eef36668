/*
 * Bundles a dialog URL, optional request headers and an optional shown callback.
 */
package pl.lordator.android.lib.article.paywall

class DialogModel(
    val url: String,
    val headers: Map<String, String>?,
    val onTemplateShown: (() -> Unit)?
)
