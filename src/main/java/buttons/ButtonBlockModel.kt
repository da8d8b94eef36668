package buttons

import pl.lordator.android.lib.article.presentation.model.Model
import pl.lordator.android.lib.article.presentation.view.component.callback.BlocksCallback

/**
 * A button link cut out of a text block of a frame: its label (HTML) and the URL the callback
 * opens on click.
 */
data class ButtonBlockModel(
    val label: String,
    val url: String,
    val textCallback: BlocksCallback
) : Model
