/*
 * Hands magazine page requests, described by a NextQuery, to OnetDataStoreFactory.magazine and
 * returns its Observable unchanged.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.repository.MagazineRepository;

import rx.Observable;

public class MagazineDataRepository implements MagazineRepository {

    private final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public MagazineDataRepository(final OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @Override
    @NonNull
    public Observable<Magazine> magazine(@NonNull final NextQuery nextQuery) {
        // Calls the store's own one-argument magazine rather than the two-argument form with a
        // chosen flag, so any default comes from the store.
        return this.onetDataStoreFactory.magazine(nextQuery);
    }

    @Override
    @NonNull
    public Observable<Magazine> magazine(@NonNull final NextQuery nextQuery,
                                         final boolean reloadAllPages) {
        // reloadAllPages is passed through as given, and the store decides what it does.
        return this.onetDataStoreFactory.magazine(nextQuery, reloadAllPages);
    }
}
