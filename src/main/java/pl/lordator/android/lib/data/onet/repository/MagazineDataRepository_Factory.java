/*
 * Builds MagazineDataRepository objects for injection, drawing the store factory from a Provider.
 * create simply stores that provider, while newInstance wraps a store factory the caller already
 * has.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

public final class MagazineDataRepository_Factory implements Factory {
  private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public MagazineDataRepository_Factory(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  @Override
  public MagazineDataRepository get() {
    // Every get pulls a store factory from the provider and returns a distinct repository built on
    // it.
    return newInstance(onetDataStoreFactoryProvider.get());
  }

  public static MagazineDataRepository_Factory create(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new MagazineDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  public static MagazineDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new MagazineDataRepository(onetDataStoreFactory);
  }
}
