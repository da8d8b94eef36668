/*
 * Creates a CustomSectionViewsFactory from an ArticleConfiguration provider. The provider is
 * stored at construction, and get reads from it and passes the configuration to newInstance. One
 * create overload takes a dagger provider directly. The other takes a javax.inject provider and
 * wraps it with Providers.asDaggerProvider, so both overloads end up holding the same kind of
 * field.
 */
package pl.lordator.android.lib.article.presentation.view.component.customsection;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class CustomSectionViewsFactory_Factory implements Factory<CustomSectionViewsFactory> {
  private final dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider;

  public CustomSectionViewsFactory_Factory(
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public CustomSectionViewsFactory get() {
    // The configuration is read from the provider on each get, and a new factory is built each
    // time.
    return newInstance(articleConfigurationProvider.get());
  }

  public static CustomSectionViewsFactory_Factory create(
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new CustomSectionViewsFactory_Factory(articleConfigurationProvider);
  }

  public static CustomSectionViewsFactory_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new CustomSectionViewsFactory_Factory(Providers.asDaggerProvider(articleConfigurationProvider));
  }

  /**
   * Builds a factory directly from a configuration, without going through a provider.
   */
  public static CustomSectionViewsFactory newInstance(ArticleConfiguration articleConfiguration) {
    return new CustomSectionViewsFactory(articleConfiguration);
  }
}
