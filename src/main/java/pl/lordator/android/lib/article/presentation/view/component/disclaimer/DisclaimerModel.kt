/*
 * Disclaimer text as a block model whose getType returns 27.
 */
package pl.lordator.android.lib.article.presentation.view.component.disclaimer

import pl.lordator.android.lib.article.presentation.model.block.BlockModel

data class DisclaimerModel(
        val text: String
) : BlockModel() {
    override fun getType(): Int = 27
}
