package buttons

import pl.lordator.android.lib.article.presentation.model.Model
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback

/**
 * A button link cut out of article text: its label (HTML), the URL it opens and the callback that
 * opens it.
 */
data class ButtonBlockModel(
    val label: String,
    val url: String,
    val textCallback: TextCallback
) : Model
