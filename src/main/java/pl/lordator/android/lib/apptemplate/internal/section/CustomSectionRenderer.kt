package pl.lordator.android.lib.apptemplate.internal.section

import android.view.View
import pl.lordator.android.lib.apptemplate.model.CustomSectionModel
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.BaseRenderer

/**
 * Renderer base for custom sections; the list hands it the action run when one of the section's
 * articles is tapped.
 */
abstract class CustomSectionRenderer : BaseRenderer<CustomSectionModel>() {

    private var onArticleClick: ((View, BaseSneakPeekModel) -> Unit)? = null

    /**
     * No-op defaults, as Renderers 4 has them; the served Renderers 3.3.3 still declares both
     * abstract.
     */
    override fun setUpView(rootView: View?) {}

    override fun hookListeners(rootView: View?) {}

    fun setUp(onArticleClick: (View, BaseSneakPeekModel) -> Unit) {
        this.onArticleClick = onArticleClick
    }

    fun openArticle(view: View, model: BaseSneakPeekModel) {
        onArticleClick?.invoke(view, model)
    }

    override fun cleanUp() {
        onArticleClick = null
    }
}
