/*
 * Builds AIInContentViewRenderer instances for Dagger and reads ArticleConfiguration from the
 * provider on every get, so each call returns a new renderer. One create overload wraps a javax
 * Provider with Providers.asDaggerProvider, while the other takes a Dagger provider directly.
 * newInstance builds a renderer from a configuration without going through any provider.
 */
package pl.lordator.android.lib.article.presentation.view.component.ai;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class AIInContentViewRenderer_Factory implements Factory<AIInContentViewRenderer> {
  private final dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider;

  public AIInContentViewRenderer_Factory(dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public AIInContentViewRenderer get() {
    return newInstance(articleConfigurationProvider.get());
  }

  public static AIInContentViewRenderer_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new AIInContentViewRenderer_Factory(Providers.asDaggerProvider(articleConfigurationProvider));
  }

  public static AIInContentViewRenderer newInstance(ArticleConfiguration articleConfiguration) {
    return new AIInContentViewRenderer(articleConfiguration);
  }

  public static AIInContentViewRenderer_Factory create(
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new AIInContentViewRenderer_Factory(articleConfigurationProvider);
  }
}
