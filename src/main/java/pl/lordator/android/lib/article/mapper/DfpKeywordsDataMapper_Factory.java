/*
 * Supplies DfpKeywordsDataMapper instances to Dagger from a provider of the default keyword. get()
 * reads the provider and creates a new mapper each time.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

public final class DfpKeywordsDataMapper_Factory implements Factory {
  private final dagger.internal.Provider defaultDfpKeywordProvider;

  public DfpKeywordsDataMapper_Factory(dagger.internal.Provider defaultDfpKeywordProvider) {
    this.defaultDfpKeywordProvider = defaultDfpKeywordProvider;
  }

  @Override
  public DfpKeywordsDataMapper get() {
    // The cast is needed because the stored provider is raw; a non-String value throws
    // ClassCastException.
    return newInstance((String) defaultDfpKeywordProvider.get());
  }

  /**
   * Adapts a javax.inject Provider via Providers.asDaggerProvider; the other overload stores a
   * Dagger provider as it is.
   */
  public static DfpKeywordsDataMapper_Factory create(Provider<String> defaultDfpKeywordProvider) {
    return new DfpKeywordsDataMapper_Factory(Providers.asDaggerProvider(defaultDfpKeywordProvider));
  }

  public static DfpKeywordsDataMapper_Factory create(dagger.internal.Provider<String> defaultDfpKeywordProvider) {
    return new DfpKeywordsDataMapper_Factory(defaultDfpKeywordProvider);
  }

  /**
   * Direct construction path, also used by get().
   */
  public static DfpKeywordsDataMapper newInstance(String defaultDfpKeyword) {
    return new DfpKeywordsDataMapper(defaultDfpKeyword);
  }
}
