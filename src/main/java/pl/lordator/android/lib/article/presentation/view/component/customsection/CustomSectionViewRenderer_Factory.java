/*
 * Supplies CustomSectionViewRenderer objects for Dagger injection. get reads the configuration
 * from the provider and passes it to newInstance, so each call builds a new renderer. create wraps
 * a provider in a factory, and newInstance lets callers build a renderer from a configuration they
 * already hold.
 */
package pl.lordator.android.lib.article.presentation.view.component.customsection;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class CustomSectionViewRenderer_Factory implements Factory<CustomSectionViewRenderer> {
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public CustomSectionViewRenderer_Factory(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public CustomSectionViewRenderer get() {
    return newInstance(articleConfigurationProvider.get());
  }

  public static CustomSectionViewRenderer_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new CustomSectionViewRenderer_Factory(articleConfigurationProvider);
  }

  public static CustomSectionViewRenderer newInstance(
      ArticleConfiguration articleConfiguration) {
    return new CustomSectionViewRenderer(articleConfiguration);
  }
}
