package pl.lordator.android.lib.domain.onet.repository;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.domain.onet.model.Config;

import rx.Observable;

/**
 * Config repository interface
 */

public interface ConfigRepository {

    /**
     * Returns config
     *
     * @return Observable with config
     */
    @NonNull
    Observable<Config> config();

    /**
     * Returns config
     *
     * @param invalidateCache indicates if the cache is outdated
     * @return Observable with config
     */
    @NonNull
    Observable<Config> config(boolean invalidateCache);

    /**
     * Returns time elapsed since last config download
     *
     * @return Observable with time elapsed since last config download
     */
    Observable<Integer> timeElapsedSinceLastConfigDownload();
}
