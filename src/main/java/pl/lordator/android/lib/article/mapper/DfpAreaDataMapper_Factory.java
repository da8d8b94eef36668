/*
 * Builds DfpAreaDataMapper instances for Dagger from a provider of the default area string. Every
 * get() call reads the provider again and returns a new mapper.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

public final class DfpAreaDataMapper_Factory implements Factory {
  private final dagger.internal.Provider defaultDfpAreaProvider;

  public DfpAreaDataMapper_Factory(dagger.internal.Provider defaultDfpAreaProvider) {
    this.defaultDfpAreaProvider = defaultDfpAreaProvider;
  }

  @Override
  public DfpAreaDataMapper get() {
    // The stored provider is raw, so its value is cast to String here; a value of another type
    // throws ClassCastException.
    return newInstance((String) defaultDfpAreaProvider.get());
  }

  /**
   * Wraps a javax.inject Provider into Dagger's Provider type, so both create overloads store the
   * same kind of field.
   */
  public static DfpAreaDataMapper_Factory create(Provider<String> defaultDfpAreaProvider) {
    return new DfpAreaDataMapper_Factory(Providers.asDaggerProvider(defaultDfpAreaProvider));
  }

  public static DfpAreaDataMapper_Factory create(dagger.internal.Provider<String> defaultDfpAreaProvider) {
    return new DfpAreaDataMapper_Factory(defaultDfpAreaProvider);
  }

  public static DfpAreaDataMapper newInstance(String defaultDfpArea) {
    return new DfpAreaDataMapper(defaultDfpArea);
  }
}
