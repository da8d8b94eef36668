/*
 * Produces ConfigDataRepository instances for dependency injection from a Provider of
 * OnetDataStoreFactory. create keeps only the provider, and newInstance builds a repository
 * directly from a store factory handed in.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

public final class ConfigDataRepository_Factory implements Factory {
  private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public ConfigDataRepository_Factory(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  @Override
  public ConfigDataRepository get() {
    // A store factory is requested from the provider on every get, and each call returns a new
    // repository.
    return newInstance(onetDataStoreFactoryProvider.get());
  }

  public static ConfigDataRepository_Factory create(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new ConfigDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  public static ConfigDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new ConfigDataRepository(onetDataStoreFactory);
  }
}
