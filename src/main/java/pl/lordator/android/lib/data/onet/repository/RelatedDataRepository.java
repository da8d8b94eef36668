/*
 * Turns an article link into the article and service identifiers that the data store factory
 * expects, then returns the store's related-content observable unchanged. The one-argument
 * overload delegates to the two-argument one, so both paths share the same extraction step.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.article.model.related.RelatedList;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;

import rx.Observable;

/**
 * {@link RelatedRepository} for retrieving related content data.
 */
public class RelatedDataRepository implements RelatedRepository {

    @NonNull
    private final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public RelatedDataRepository(@NonNull OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @Override
    public @NonNull Observable<RelatedList> related(@NonNull String articleLink) {
        // Supplies a null taxonomy, which the two-argument overload forwards to the store as-is.
        return related(articleLink, null);
    }

    @Override
    public @NonNull Observable<RelatedList> related(@NonNull String articleLink,
            @Nullable String taxonomy) {
        // A new extractor is built from the link on each call, so nothing carries over between
        // requests.
        UuidExtractor uuidExtractor = new UuidExtractor(articleLink);
        return onetDataStoreFactory.related(uuidExtractor.getArticleUuid(),
                uuidExtractor.getServiceUuid(), taxonomy);
    }
}
