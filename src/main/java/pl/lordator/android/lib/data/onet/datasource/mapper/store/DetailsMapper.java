package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.lib.api.onet.response.DetailResult;

public class DetailsMapper extends ItemMapper<DetailResult, ArticleDetailEntity, Article> {

    @Inject
    public DetailsMapper(@NonNull DetailsEntityMapper entityMapper,
                         @NonNull ArticleDomainMapper domainMapper) {
        super(entityMapper, domainMapper);
    }

    /**
     * Changes the caller's entity: when isPaid returns true, the entity still has paid set to true
     * after the call. When isPaid returns false, the first mapping is returned and the entity's
     * paid flag is left as it was.
     */
    public Article toDomain(ArticleDetailEntity entity, @NonNull GetArticle.GetPaidArticle getPaidArticle) {
        var article = toDomain(entity);
        if (getPaidArticle.isPaid(article)) {
            entity.setPaid(true);
            // The second mapping is needed because the first Article was built before the flag
            // changed and does not carry it.
            return toDomain(entity);
        }
        return article;
    }

}
