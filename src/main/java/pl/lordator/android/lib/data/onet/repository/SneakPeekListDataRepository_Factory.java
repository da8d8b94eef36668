/*
 * Supplies SneakPeekListDataRepository instances for dependency injection, taking the data store
 * factory from a provider at the moment each instance is built.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

public final class SneakPeekListDataRepository_Factory implements Factory {

    private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

    public SneakPeekListDataRepository_Factory(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
        this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
    }

    @Override
    public SneakPeekListDataRepository get() {
        // Creates a new repository on every call and reads the provider each time instead of
        // holding one instance.
        return new SneakPeekListDataRepository(onetDataStoreFactoryProvider.get());
    }

    public static SneakPeekListDataRepository_Factory create(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
        return new SneakPeekListDataRepository_Factory(onetDataStoreFactoryProvider);
    }

    /**
     * Direct construction path for callers that already have the store factory.
     */
    public static SneakPeekListDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
        return new SneakPeekListDataRepository(onetDataStoreFactory);
    }
}
