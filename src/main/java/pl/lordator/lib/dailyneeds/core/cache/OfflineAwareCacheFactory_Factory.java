/*
 * Dagger factory that builds OfflineAwareCacheFactory by constructor injection, calling both
 * providers on every get; create only wraps the providers and builds nothing yet.
 */
package pl.lordator.lib.dailyneeds.core.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineAwareCacheFactory_Factory implements Factory<OfflineAwareCacheFactory> {
  private final Provider<CacheProvider> cacheProvider;

  private final Provider<CacheConfig> cacheConfigProvider;

  @Override
  public OfflineAwareCacheFactory get() {
    // Each call constructs a new OfflineAwareCacheFactory; whether its CacheProvider and
    // CacheConfig are shared depends on how the supplied providers are scoped.
    return newInstance(cacheProvider.get(), cacheConfigProvider.get());
  }

  public OfflineAwareCacheFactory_Factory(Provider<CacheProvider> cacheProvider,
      Provider<CacheConfig> cacheConfigProvider) {
    this.cacheProvider = cacheProvider;
    this.cacheConfigProvider = cacheConfigProvider;
  }

  public static OfflineAwareCacheFactory_Factory create(Provider<CacheProvider> cacheProvider,
      Provider<CacheConfig> cacheConfigProvider) {
    return new OfflineAwareCacheFactory_Factory(cacheProvider, cacheConfigProvider);
  }

  public static OfflineAwareCacheFactory newInstance(CacheProvider cacheProvider,
      CacheConfig cacheConfig) {
    return new OfflineAwareCacheFactory(cacheProvider, cacheConfig);
  }
}
