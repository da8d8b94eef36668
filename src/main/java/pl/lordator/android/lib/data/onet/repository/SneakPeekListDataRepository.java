/*
 * Implements the sneak-peek list repository as a thin pass-through: each method hands its query
 * straight to the shared data store factory and returns that observable unchanged, with no
 * caching, mapping or validation. The methods differ only in which store call they reach, and
 * extra arguments such as the flag or the article count are forwarded untouched.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;

import rx.Observable;

/**
 * {@link SneakPeekRepository} for retrieving article data.
 */
public class SneakPeekListDataRepository implements SneakPeekRepository {

    /**
     * The only collaborator, shared by every method; it is set once in the constructor and never
     * replaced.
     */
    private final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public SneakPeekListDataRepository(@NonNull OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @Override
    public @NonNull Observable<SneakPeekList> sneakPeekList(@NonNull NextQuery query) {
        return onetDataStoreFactory.list(query);
    }

    @Override
    public @NonNull Observable<SneakPeekList> sneakPeekList(@NonNull NextQuery query, boolean main) {
        return onetDataStoreFactory.list(query, main);
    }

    @Override
    public @NonNull Observable<SneakPeekList> predefinedListByIds(@NonNull NextQuery endpoint, int articleNo) {
        // The parameter named endpoint becomes the store's query argument, and articleNo is
        // forwarded beside it.
        return onetDataStoreFactory.predefinedListWithIds(endpoint, articleNo);
    }

    @Override
    public @NonNull Observable<SneakPeekList> search(@NonNull NextQuery query) {
        return onetDataStoreFactory.search(query);
    }

    @Override
    public @NonNull Observable<SneakPeekList> sneakPeakListByTaxonomy(@NonNull NextQuery query) {
        return onetDataStoreFactory.listByTaxonomy(query);
    }
}
