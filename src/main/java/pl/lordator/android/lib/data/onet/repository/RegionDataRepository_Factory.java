/*
 * Supplies RegionDataRepository for injection, getting its store factory from a Provider. create
 * merely wraps the provider, and newInstance constructs a repository from a store factory supplied
 * directly.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

public final class RegionDataRepository_Factory implements Factory {
  private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public RegionDataRepository_Factory(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  @Override
  public RegionDataRepository get() {
    // Each get asks the provider for a store factory again and returns a new repository built on
    // it.
    return newInstance(onetDataStoreFactoryProvider.get());
  }

  public static RegionDataRepository_Factory create(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new RegionDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  public static RegionDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new RegionDataRepository(onetDataStoreFactory);
  }
}
