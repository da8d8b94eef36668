/*
 * Contract that maps a latitude and longitude pair to a Region, delivered through an Observable.
 */
package pl.lordator.android.lib.domain.onet.repository;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.onet.model.Region;

import rx.Observable;

/**
 * RegionRepository interface
 */
public interface RegionRepository {

    @NonNull
    Observable<Region> fromLocation(float latitude, float longitude);
}
