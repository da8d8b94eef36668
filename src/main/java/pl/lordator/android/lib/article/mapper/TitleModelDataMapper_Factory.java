package pl.lordator.android.lib.article.mapper;

import di.DaggerFactory;
import di.DaggerProvider;
import di.DaggerProviders;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

/**
 * Builds a new TitleModelDataMapper on each get(), reading the configuration from the provider at
 * that moment.
 */
public final class TitleModelDataMapper_Factory implements DaggerFactory {
  private final DaggerProvider articleConfigurationProvider;

  /**
   * The provider must supply an ArticleConfiguration, because get() casts its result to that type.
   */
  public TitleModelDataMapper_Factory(DaggerProvider articleConfigurationProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public TitleModelDataMapper get() {
    return newInstance((ArticleConfiguration) articleConfigurationProvider.get());
  }

  /**
   * Wraps a javax Provider so it can be used as a DaggerProvider.
   */
  public static TitleModelDataMapper_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new TitleModelDataMapper_Factory(DaggerProviders.asDaggerProvider(articleConfigurationProvider));
  }

  public static TitleModelDataMapper_Factory create(DaggerProvider articleConfigurationProvider) {
    return new TitleModelDataMapper_Factory(articleConfigurationProvider);
  }

  public static TitleModelDataMapper newInstance(ArticleConfiguration articleConfiguration) {
    return new TitleModelDataMapper(articleConfiguration);
  }
}
