/*
 * Builds a CategoryModel holding the category name from an article's meta, with a null name when
 * the article has no meta.
 */
package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.CategoryModel;
import pl.lordator.android.lib.domain.article.model.Article;

public class CategoryModelDataMapper {

    /**
     * It holds no state, so one instance can serve any number of articles.
     */
    @Inject
    public CategoryModelDataMapper() {
        super();
    }

    @Nullable
    public CategoryModel map(@NonNull final Article article) {
        return new CategoryModel(article.getMeta() != null ? article.getMeta().getCategoryName() : null);
    }

}
