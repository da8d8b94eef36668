/*
 * Passes config requests and the time since the last config download straight to
 * OnetDataStoreFactory. The no-argument config is the forceRefresh false case.
 */
package pl.lordator.android.lib.data.onet.repository;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;

import rx.Observable;

public class ConfigDataRepository implements ConfigRepository {

    /**
     * Set once by the injected constructor and not reassigned in this class.
     */
    @NonNull
    private OnetDataStoreFactory onetDataStoreFactory;

    @Override
    @NonNull
    public Observable<Config> config() {
        return this.onetDataStoreFactory.config(false);
    }

    @Override
    @NonNull
    public Observable<Config> config(boolean forceRefresh) {
        return this.onetDataStoreFactory.config(forceRefresh);
    }

    @Inject
    public ConfigDataRepository(@NonNull OnetDataStoreFactory configuration) {
        this.onetDataStoreFactory = configuration;
    }

    @Override
    public Observable<Integer> timeElapsedSinceLastConfigDownload() {
        // The elapsed value comes from the store as is, in whatever unit the store uses.
        return this.onetDataStoreFactory.timeElapsedSinceLastConfigDownload();
    }
}
