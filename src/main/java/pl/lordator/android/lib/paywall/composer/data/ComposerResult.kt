/*
 * Describes what a composer step can produce: a template to display, with its URL, headers,
 * display mode and variables, or a signal that login is required.
 */
package pl.lordator.android.lib.paywall.composer.data

sealed class ComposerResult {
    data class ShowTemplate(
        val category: String?,
        var url: String,
        var headers: Map<String, String>?,
        val displayMode: DisplayMode = DisplayMode.INLINE,
        var contextVariables: Map<String, Any> = mutableMapOf(),
        var templateName: String,
        val templateId: String,
        val templateVariantId: String?,
        var onTemplateShown: (() -> Unit)? = null,
    ) : ComposerResult() {
        /**
         * Attaches the shown callback after construction, replacing any earlier one.
         */
        fun setOnTemplateShownCallback(onTemplateShown: (() -> Unit)) {
            this.onTemplateShown = onTemplateShown
        }
    }

    object LoginRequired : ComposerResult()
}
