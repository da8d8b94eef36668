/*
 * Creates NewsOfTheDayDataRepository instances for dependency injection from a Provider of
 * OnetDataStoreFactory. create holds the provider, and newInstance constructs a repository from a
 * store factory passed in by the caller.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

public final class NewsOfTheDayDataRepository_Factory implements
    Factory {
  private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public NewsOfTheDayDataRepository_Factory(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  @Override
  public NewsOfTheDayDataRepository get() {
    // Queries the provider on each get, so every call returns a new repository around the store
    // factory it gives.
    return newInstance(onetDataStoreFactoryProvider.get());
  }

  public static NewsOfTheDayDataRepository_Factory create(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new NewsOfTheDayDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  public static NewsOfTheDayDataRepository newInstance(
      OnetDataStoreFactory onetDataStoreFactory) {
    return new NewsOfTheDayDataRepository(onetDataStoreFactory);
  }
}
