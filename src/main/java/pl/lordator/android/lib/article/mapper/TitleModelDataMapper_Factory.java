/*
 * Dagger factory for TitleModelDataMapper. It holds a provider of ArticleConfiguration and asks it
 * for a configuration on each get, so every get builds a new mapper. Both create overloads end in
 * the same constructor. The one taking a javax.inject Provider first wraps it with
 * Providers.asDaggerProvider.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class TitleModelDataMapper_Factory implements Factory {
  private final dagger.internal.Provider articleConfigurationProvider;

  public TitleModelDataMapper_Factory(dagger.internal.Provider articleConfigurationProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public TitleModelDataMapper get() {
    // The cast is needed because the field uses the raw provider type. A provider that returns
    // another type fails here with ClassCastException.
    return newInstance((ArticleConfiguration) articleConfigurationProvider.get());
  }

  public static TitleModelDataMapper_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new TitleModelDataMapper_Factory(Providers.asDaggerProvider(articleConfigurationProvider));
  }

  public static TitleModelDataMapper_Factory create(dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new TitleModelDataMapper_Factory(articleConfigurationProvider);
  }

  public static TitleModelDataMapper newInstance(ArticleConfiguration articleConfiguration) {
    return new TitleModelDataMapper(articleConfiguration);
  }
}
