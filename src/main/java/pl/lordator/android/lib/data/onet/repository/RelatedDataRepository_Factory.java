/*
 * Builds RelatedDataRepository instances for dependency injection, taking the data store factory
 * from its provider only when an instance is requested.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

public final class RelatedDataRepository_Factory implements Factory {

    private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

    public RelatedDataRepository_Factory(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
        this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
    }

    @Override
    public RelatedDataRepository get() {
        // Each call reads the provider again and constructs a new repository; no instance is
        // cached here.
        return new RelatedDataRepository(onetDataStoreFactoryProvider.get());
    }

    public static RelatedDataRepository_Factory create(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
        return new RelatedDataRepository_Factory(onetDataStoreFactoryProvider);
    }

    /**
     * Direct construction path for callers that already hold the store factory.
     */
    public static RelatedDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
        return new RelatedDataRepository(onetDataStoreFactory);
    }
}
