/*
 * Supplies ArticleIdDataRepository objects to dependency injection, taking the store factory from
 * a Provider. create just stores the provider, while newInstance constructs a repository from a
 * store factory the caller already holds.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

public final class ArticleIdDataRepository_Factory implements
    Factory {
  private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public ArticleIdDataRepository_Factory(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  @Override
  public ArticleIdDataRepository get() {
    // Each get fetches a store factory from the provider anew and returns a separate repository
    // built on it.
    return newInstance(onetDataStoreFactoryProvider.get());
  }

  public static ArticleIdDataRepository_Factory create(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new ArticleIdDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  public static ArticleIdDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new ArticleIdDataRepository(onetDataStoreFactory);
  }
}
