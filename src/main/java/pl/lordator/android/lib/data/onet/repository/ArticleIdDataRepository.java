/*
 * Answers article-id lookups by passing the click URL unchanged to OnetDataStoreFactory.articleId
 * and returning that Observable.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;

import rx.Observable;

/**
 * {@link ArticleIdRepository} for retrieving article ids from the data layer.
 */
public class ArticleIdDataRepository implements ArticleIdRepository {

    @NonNull
    private final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public ArticleIdDataRepository(@NonNull final OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @NonNull
    @Override
    public Observable<String> articleId(@NonNull String clickUrl) {
        // The URL goes to the store whole, unlike ArticleDataRepository, which first splits it
        // into article and service UUIDs.
        return this.onetDataStoreFactory.articleId(clickUrl);
    }
}
