/*
 * Shows one button whose label is rendered as HTML and whose click asks the model's callback to
 * open the link URL. FrameBlockView sets blockModel and then calls the no-argument render();
 * destroy() releases the button view.
 */
package configuration.article.view.frame

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import buttons.ButtonBlockModel
import app.ui.binding.ArticleFrameButtonBinding
import pl.lordator.android.lib.article.presentation.view.component.SectionView
import pl.lordator.android.lib.article.presentation.view.component.block.HtmlBlockTextView

class FrameButtonBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SectionView<ButtonBlockModel> {

    var blockModel: ButtonBlockModel? = null
    private val binding = ArticleFrameButtonBinding.inflate(LayoutInflater.from(context), this)

    override fun render(model: ButtonBlockModel) {
        (binding.button as HtmlBlockTextView<*>).render(model.label)
        // The URL and false are passed to showPage; each render replaces the previous click
        // listener.
        binding.button.setOnClickListener { model.textCallback.showPage(model.url, false) }
    }

    fun render() {
        blockModel?.let { render(it) }
    }

    override fun destroy() {
        binding.button.destroy()
    }
}
