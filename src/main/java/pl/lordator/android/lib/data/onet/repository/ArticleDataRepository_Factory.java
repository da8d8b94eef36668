/*
 * Builds ArticleDataRepository instances for dependency injection from a Provider of
 * OnetDataStoreFactory. create only wraps the provider, and newInstance builds a repository
 * straight from a given store factory.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

public final class ArticleDataRepository_Factory implements Factory {
  private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public ArticleDataRepository_Factory(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  @Override
  public ArticleDataRepository get() {
    // The provider is asked again on every get, and each call returns a new repository around
    // whatever store factory it supplies.
    return newInstance(onetDataStoreFactoryProvider.get());
  }

  public static ArticleDataRepository_Factory create(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new ArticleDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  public static ArticleDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new ArticleDataRepository(onetDataStoreFactory);
  }
}
