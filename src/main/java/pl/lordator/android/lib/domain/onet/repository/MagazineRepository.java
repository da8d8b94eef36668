package pl.lordator.android.lib.domain.onet.repository;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.NextQuery;

import rx.Observable;

/**
 * MagazineRepository interface
 */

public interface MagazineRepository {

    /**
     * Returns magazine
     *
     * @param query Query which defines a particular magazine
     * @return Observable with magazine
     */
    @NonNull
    Observable<Magazine> magazine(@NonNull NextQuery query);

    /**
     * Returns magazine
     *
     * @param query           Query which defines a particular magazine
     * @param invalidateCache indicates if the cache is outdated
     * @return Observable with magazine
     */
    @NonNull
    Observable<Magazine> magazine(@NonNull NextQuery query, boolean invalidateCache);
}
