/*
 * Displays a quote block. render keeps only the text children of a group model and joins their
 * text into one string, which the inflated quoteText view displays. Text size changes and destroy
 * are passed on to the same view. The model getter and setter only hold a reference, and render
 * does not read it.
 */
package configuration.article.view.quote

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.IntRange

import app.ui.binding.ArticleQuoteBlockBinding

import pl.lordator.android.lib.article.presentation.model.block.GroupBlockModel
import pl.lordator.android.lib.article.presentation.model.block.TextBlockModel
import pl.lordator.android.lib.article.presentation.view.component.block.BlockView

class QuoteBlockView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context!!, attrs, defStyleAttr), BlockView<GroupBlockModel> {

    private var blockModel: GroupBlockModel? = null

    override fun getBlockModel(): GroupBlockModel? = blockModel

    override fun setBlockModel(blockModel: GroupBlockModel?) {
        this.blockModel = blockModel
    }

    /**
     * Inflating with this as parent attaches the quote layout as the frame's child when the view
     * is built.
     */
    private val binding = ArticleQuoteBlockBinding.inflate(LayoutInflater.from(context), this)

    override fun render(model: GroupBlockModel) {
        // For example, text blocks "A" and "B" around an image give "A\n\nB". With no text blocks
        // the result is an empty string.
        val htmlText = model
                .blockModelList
                .filterIsInstance(TextBlockModel::class.java)
                .joinToString(separator = "\n\n", transform = { it.text })
        binding.quoteText.render(htmlText)
    }

    override fun getView(): View = this

    override fun destroy() {
        binding.quoteText.destroy()
    }

    /**
     * The factor is passed on unchanged, and the annotation marks -3 to 3 as the expected range.
     */
    override fun setTextSizeFactor(@IntRange(from = -3L, to = 3L) textSizeFactor: Int) {
        binding.quoteText.setTextSizeFactor(textSizeFactor)
    }
}
