/*
 * Chooses the label placed before a sneak-peek item, by priority. A non-blank prepend comes first,
 * then a non-blank pretitle extra, both in accent colour. Next comes a sponsored label in
 * secondary text colour when the flags contain "sponsored". Otherwise the result is null.
 */
package app.section

import android.content.Context
import androidx.core.content.ContextCompat
import app.resources.R
import pl.lordator.android.lib.labeltextview.Label
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel

public object SneakPeekLabelFactory {
    /**
     * Appends " | " to the text, so "Live" becomes "Live | ".
     */
    private fun buildLabel(
        text: String,
        textColor: Int,
    ): Label = Label("$text | ", textColor, 0)

    public fun create(
        context: Context,
        model: BaseSneakPeekModel,
    ): Label? {
        // Colours and the sponsored text are resolved on every call, even when no label results.
        val accentColor = ContextCompat.getColor(context, R.color.colorAccent)
        val secondaryTextColor = ContextCompat.getColor(context, R.color.article_secondary_text_color)
        val sponsoredText = context.resources.getText(R.string.sponsored_text).toString()

        val prepend = model.prepend
        if (prepend != null && !prepend.isBlank()) {
            return buildLabel(prepend, accentColor)
        }

        val titleExtras = model.titleExtras
        if (titleExtras != null) {
            // Only the first extra with code "pretitle" counts. If its text is blank, later
            // pretitle extras are ignored and the flags are checked instead.
            val pretitle = titleExtras.firstOrNull { it.code.equals("pretitle") }
            val pretitleText = pretitle?.text
            if (pretitleText != null && !pretitleText.isBlank()) {
                return buildLabel(pretitleText, accentColor)
            }
        }

        // Missing flags end the search with null.
        val flags = model.flags ?: return null
        val sponsoredFlag = flags.firstOrNull { it == "sponsored" }
        return if (sponsoredFlag != null && !sponsoredFlag.isBlank()) {
            buildLabel(sponsoredText, secondaryTextColor)
        } else {
            null
        }
    }
}
