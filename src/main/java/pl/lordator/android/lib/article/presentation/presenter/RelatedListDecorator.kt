package pl.lordator.android.lib.article.presentation.presenter

import pl.lordator.android.lib.article.presentation.model.related.RelatedModel

interface RelatedListDecorator {

    /**
     * Allows to decorate the list of [pl.lordator.android.lib.article.presentation.model.related.RelatedModel]'s
     *
     * @param relatedModels List of [pl.lordator.android.lib.article.presentation.model.related.RelatedModel]'s
     *
     * @return The list of [pl.lordator.android.lib.article.presentation.model.related.RelatedModel]'s
     */
    fun decorate(relatedModels: List<RelatedModel>): List<RelatedModel> {
        return relatedModels
    }
}
