package pl.lordator.android.lib.article.presentation.view.component.customsection;

import di.DaggerFactory;
import di.DaggerProvider;
import di.DaggerProviders;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

/**
 * Creates a new CustomSectionViewsFactory on each get(), reading the configuration from the
 * provider at that moment.
 */
public final class CustomSectionViewsFactory_Factory implements DaggerFactory<CustomSectionViewsFactory> {
  private final DaggerProvider<ArticleConfiguration> articleConfigurationProvider;

  public CustomSectionViewsFactory_Factory(
      DaggerProvider<ArticleConfiguration> articleConfigurationProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public CustomSectionViewsFactory get() {
    return newInstance(articleConfigurationProvider.get());
  }

  public static CustomSectionViewsFactory_Factory create(
      DaggerProvider<ArticleConfiguration> articleConfigurationProvider) {
    return new CustomSectionViewsFactory_Factory(articleConfigurationProvider);
  }

  /**
   * This overload wraps a javax.inject.Provider so both provider types share one constructor.
   */
  public static CustomSectionViewsFactory_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new CustomSectionViewsFactory_Factory(DaggerProviders.asDaggerProvider(articleConfigurationProvider));
  }

  public static CustomSectionViewsFactory newInstance(ArticleConfiguration articleConfiguration) {
    return new CustomSectionViewsFactory(articleConfiguration);
  }
}
