/*
 * Creates BookmarkDataRepository objects for injection from a Provider of OnetDataStoreFactory.
 * create merely holds on to the given provider, and newInstance wraps a store factory the caller
 * passes in.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

public final class BookmarkDataRepository_Factory implements Factory {
  private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public BookmarkDataRepository_Factory(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  @Override
  public BookmarkDataRepository get() {
    // The provider is asked on every get, so each call yields a new repository rather than a
    // shared one.
    return newInstance(onetDataStoreFactoryProvider.get());
  }

  public static BookmarkDataRepository_Factory create(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new BookmarkDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  public static BookmarkDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new BookmarkDataRepository(onetDataStoreFactory);
  }
}
