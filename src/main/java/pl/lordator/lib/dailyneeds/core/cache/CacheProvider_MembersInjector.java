/*
 * Fills the @Inject field of CacheProvider from a Provider, either through injectMembers or
 * through the static injectPersistenceCacheProvider that CacheProvider_Factory calls.
 */
package pl.lordator.lib.dailyneeds.core.cache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CacheProvider_MembersInjector implements MembersInjector<CacheProvider> {
  private final Provider<PersistenceCacheProvider> persistenceCacheProvider;

  @Override
  public void injectMembers(CacheProvider instance) {
    injectPersistenceCacheProvider(instance, persistenceCacheProvider.get());
  }

  public CacheProvider_MembersInjector(Provider<PersistenceCacheProvider> persistenceCacheProvider) {
    this.persistenceCacheProvider = persistenceCacheProvider;
  }

  public static MembersInjector<CacheProvider> create(Provider<PersistenceCacheProvider> persistenceCacheProvider) {
    return new CacheProvider_MembersInjector(persistenceCacheProvider);
  }

  /**
   * The argument is typed Object and cast, so anything other than a PersistenceCacheProvider
   * throws ClassCastException; direct assignment works because the field is package-private and
   * this class is in the same package.
   */
  public static void injectPersistenceCacheProvider(CacheProvider instance,
      Object persistenceCacheProvider) {
    instance.persistenceCacheProvider = (PersistenceCacheProvider) persistenceCacheProvider;
  }
}
