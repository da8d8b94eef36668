/*
 * Maps an article's kind to a new Kind value, keeping the listed kinds and folding everything else
 * into Kind.Article.
 */
package pl.lordator.android.lib.article.mapper

import javax.inject.Inject

import pl.lordator.android.lib.domain.article.model.Article
import pl.lordator.android.lib.domain.article.model.Kind

class ArticleTypeDataMapper
    @Inject
    constructor() {
        fun map(article: Article): Kind =
            when (article.kind) {
                is Kind.Gallery -> Kind.Gallery
                is Kind.Video -> Kind.Video
                is Kind.Quiz -> Kind.Quiz
                is Kind.LiveVideo -> Kind.LiveVideo
                is Kind.LiveBlog -> Kind.LiveBlog
                is Kind.Listicle -> Kind.Listicle
                is Kind.Other -> Kind.Other(article.kind.name)
                else -> Kind.Article
            }
    }
