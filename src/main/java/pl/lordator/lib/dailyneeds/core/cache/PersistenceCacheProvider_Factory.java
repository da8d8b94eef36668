/*
 * Dagger factory that creates a PersistenceCacheProvider on each get, passing the Context the
 * supplied provider returns at that moment; create only wraps the provider.
 */
package pl.lordator.lib.dailyneeds.core.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistenceCacheProvider_Factory implements Factory<PersistenceCacheProvider> {
  private final Provider<Context> contextProvider;

  @Override
  public PersistenceCacheProvider get() {
    return newInstance(contextProvider.get());
  }

  public PersistenceCacheProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PersistenceCacheProvider_Factory create(Provider<Context> contextProvider) {
    return new PersistenceCacheProvider_Factory(contextProvider);
  }

  public static PersistenceCacheProvider newInstance(Context context) {
    return new PersistenceCacheProvider(context);
  }
}
