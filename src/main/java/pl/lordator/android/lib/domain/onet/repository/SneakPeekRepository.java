package pl.lordator.android.lib.domain.onet.repository;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;

import rx.Observable;

/**
 * SneakPeekList Repository interface
 */
public interface SneakPeekRepository {

    /**
     * Limit caps how many entries the returned list may hold.
     */
    @NonNull
    Observable<SneakPeekList> predefinedListByIds(@NonNull NextQuery nextQuery, int limit);

    /**
     * Spelled "Peak" unlike the other methods; keep the name as it is when implementing.
     */
    @NonNull
    Observable<SneakPeekList> sneakPeakListByTaxonomy(@NonNull NextQuery nextQuery);

    /**
     * Returns SneakPeekList
     *
     * @param nextQuery Key (name of list) and offset
     * @return Observable with SneakPeekList
     */
    @NonNull
    Observable<SneakPeekList> search(@NonNull NextQuery nextQuery);

    /**
     * Returns SneakPeekList
     *
     * @param nextQuery Key (name of list) and offset
     * @return Observable with SneakPeekList
     */
    @NonNull
    Observable<SneakPeekList> sneakPeekList(@NonNull NextQuery nextQuery);

    /**
     * Returns SneakPeekList
     *
     * @param nextQuery       Key (name of list) and offset
     * @param invalidateCache indicates if the cache is outdated
     * @return Observable with SneakPeekList
     */
    @NonNull
    Observable<SneakPeekList> sneakPeekList(@NonNull NextQuery nextQuery, boolean invalidateCache);

}
