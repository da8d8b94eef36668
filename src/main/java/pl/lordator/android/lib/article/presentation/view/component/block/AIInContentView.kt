/*
 * Inflates its layout into itself at construction, keeps the text child, and forwards render and
 * destroy to that child; the article model given to render is not passed on.
 */
package pl.lordator.android.lib.article.presentation.view.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import pl.lordator.android.lib.article.R
import pl.lordator.android.lib.article.presentation.model.ArticleModel
import pl.lordator.android.lib.article.presentation.view.component.SectionView

class AIInContentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), SectionView<ArticleModel> {

    /**
     * Stays null if the layout has no view with that id, in which case render and destroy do
     * nothing.
     */
    private var text: TextBlockView? = null

    init {
        inflate(context)
    }

    override fun render(model: ArticleModel) {
        text?.render()
    }

    private fun inflate(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_ai_in_content, this)
        text = findViewById(R.id.ai_in_content_text)
    }

    override fun destroy() {
        text?.destroy()
    }
}
