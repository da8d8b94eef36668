/*
 * Inserts a disclaimer block into an article's block list when one of the article's disclaimers
 * has a description in the map. prepareDisclaimerText picks the text, and decorate places it as
 * the second block or appends it to a short list.
 */
package pl.lordator.android.lib.article.mapper

import pl.lordator.android.lib.article.configuration.ArticleConfiguration
import pl.lordator.android.lib.article.presentation.model.block.BlockModel
import pl.lordator.android.lib.article.presentation.view.component.disclaimer.DisclaimerModel
import pl.lordator.android.lib.domain.article.model.Article

private const val DISCLAIMER_POSITION = 1

class BaseDisclaimerDecorator : ArticleConfiguration.DisclaimerDecorator {
    private fun prepareDisclaimerText(
        parsedArticle: Article,
        descriptionsWithCodenames: Map<String, String>,
    ): String? {
        // The article's own disclaimer order decides which match wins, not the map's order. With
        // no match the result is null and decorate adds nothing.
        val disclaimerType = parsedArticle.meta.disclaimers.firstOrNull { descriptionsWithCodenames.keys.contains(it.name) }
        return disclaimerType?.let { descriptionsWithCodenames[it.name] }
    }

    override fun decorate(
        descriptionsWithCodenames: Map<String, String>,
        article: Article,
        blocks: MutableList<BlockModel>,
    ) {
        prepareDisclaimerText(parsedArticle = article, descriptionsWithCodenames = descriptionsWithCodenames)?.let { disclaimer ->
            if (blocks.size > DISCLAIMER_POSITION) {
                blocks.add(DISCLAIMER_POSITION, DisclaimerModel(disclaimer))
            } else {
                blocks.add(DisclaimerModel(disclaimer))
            }
        }
    }
}
