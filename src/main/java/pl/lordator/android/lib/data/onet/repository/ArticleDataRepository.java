/*
 * Turns an article click URL into a detail request on the shared OnetDataStoreFactory. The two
 * shorter article overloads fill in defaults and pass down to the three-argument one. That one
 * splits the URL into article and service UUIDs with UuidExtractor, then hands them, the refresh
 * flag and the paid-article check to the store's detail call.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;

import rx.Observable;

/**
 * {@link ArticleRepository} for retrieving article data from the data layer.
 */
public class ArticleDataRepository implements ArticleRepository {

    @NonNull
    private final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public ArticleDataRepository(@NonNull final OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @Override
    @NonNull
    public Observable<Article> article(@NonNull final String clickUrl) {
        // Same as the two-argument form with forceRefresh false, which in turn supplies the
        // default paid-article check.
        return article(clickUrl, false);
    }

    @Override
    @NonNull
    public Observable<Article> article(@NonNull final String clickUrl, final boolean forceRefresh) {
        // By default no article is treated as paid
        return article(clickUrl, forceRefresh, checkedArticle -> false);
    }

    @NonNull
    @Override
    public Observable<Article> article(
            @NonNull final String clickUrl, final boolean forceRefresh,
            @NonNull final GetArticle.GetPaidArticle paywallPaintPool) {
        // A fresh extractor is built for each call, so both UUIDs passed to detail come from
        // parsing this one URL.
        final UuidExtractor uuidExtractor = new UuidExtractor(clickUrl);
        return this.onetDataStoreFactory
                .detail(uuidExtractor.getArticleUuid(), uuidExtractor.getServiceUuid(),
                        forceRefresh, paywallPaintPool);
    }
}
