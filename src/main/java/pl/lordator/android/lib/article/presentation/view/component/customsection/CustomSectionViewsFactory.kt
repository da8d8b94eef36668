/*
 * Builds one renderer per custom section view, each with the shared article configuration, and
 * passes each article to all of them.
 */
package pl.lordator.android.lib.article.presentation.view.component.customsection

import javax.inject.Inject
import pl.lordator.android.lib.article.configuration.ArticleConfiguration
import pl.lordator.android.lib.article.presentation.model.ArticleModel

class CustomSectionViewsFactory @Inject constructor(
    private val articleConfiguration: ArticleConfiguration
) {

    var renderers: List<CustomSectionViewRenderer>? = null
    private var customSectionViews: List<CustomSectionView> = emptyList()

    fun render(article: ArticleModel) {
        // Does nothing until setCustomSectionViews has run, because renderers starts null.
        renderers?.forEach { it.render(article) }
    }

    fun setCustomSectionViews(customSectionViews: List<CustomSectionView>) {
        this.customSectionViews = customSectionViews
        // Replaces any earlier renderers; an empty list leaves none.
        renderers = customSectionViews.map {
            CustomSectionViewRenderer(articleConfiguration).apply {
                setCustomSectionView(it)
            }
        }.toList()
    }
}
