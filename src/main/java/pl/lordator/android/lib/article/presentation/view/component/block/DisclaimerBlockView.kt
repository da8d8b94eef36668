/*
 * Shows a disclaimer block. The layout is inflated once at construction, render hands the model's
 * text to the inner text view, and destroy passes on to it. The stored block model is only set and
 * returned, never read by render.
 */
package pl.lordator.android.lib.article.presentation.view.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import pl.lordator.android.lib.article.R
import pl.lordator.android.lib.article.presentation.view.component.disclaimer.DisclaimerModel

class DisclaimerBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BlockView<DisclaimerModel> {

    private var text: TextBlockView? = null
    private var blockModel: DisclaimerModel? = null

    override fun getBlockModel(): DisclaimerModel? = blockModel

    override fun setBlockModel(blockModel: DisclaimerModel?) {
        this.blockModel = blockModel
    }

    init {
        inflate(context)
    }

    override fun getView(): View = this

    override fun render(model: DisclaimerModel) {
        // Casts the child to HtmlBlockTextView to call its string render; a child of any other
        // type throws ClassCastException.
        text?.let { (it as HtmlBlockTextView<*>).render(model.text) }
    }

    private fun inflate(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_article_disclaimer, this)
        text = findViewById(R.id.disclaimer_text)
    }

    override fun destroy() {
        text?.destroy()
    }
}
