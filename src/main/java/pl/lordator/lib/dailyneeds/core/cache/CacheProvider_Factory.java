/*
 * Dagger factory for CacheProvider: get builds the object with its empty constructor and then sets
 * the field-injected PersistenceCacheProvider, asking the provider for it on each call.
 */
package pl.lordator.lib.dailyneeds.core.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheProvider_Factory implements Factory<CacheProvider> {
  private final Provider<PersistenceCacheProvider> persistenceCacheProvider;

  @Override
  public CacheProvider get() {
    CacheProvider instance = newInstance();
    // Field injection has to follow construction; without it persistenceCacheProvider stays null
    // and persistence throws a NullPointerException.
    CacheProvider_MembersInjector.injectPersistenceCacheProvider(instance, persistenceCacheProvider.get());
    return instance;
  }

  public CacheProvider_Factory(Provider<PersistenceCacheProvider> persistenceCacheProvider) {
    this.persistenceCacheProvider = persistenceCacheProvider;
  }

  public static CacheProvider_Factory create(Provider<PersistenceCacheProvider> persistenceCacheProvider) {
    return new CacheProvider_Factory(persistenceCacheProvider);
  }

  public static CacheProvider newInstance() {
    return new CacheProvider();
  }
}
