/*
 * Resolves a Region for a latitude and longitude by passing both floats unchanged to
 * OnetDataStoreFactory.regionBasedOnLocation.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.onet.model.Region;
import pl.lordator.android.lib.domain.onet.repository.RegionRepository;

import rx.Observable;

public class RegionDataRepository implements RegionRepository {

    private final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public RegionDataRepository(final OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @Override
    @NonNull
    public Observable<Region> fromLocation(final float latitude, final float longitude) {
        // No range check happens here, so any coordinates reach the store as given.
        return this.onetDataStoreFactory.regionBasedOnLocation(latitude, longitude);
    }
}
