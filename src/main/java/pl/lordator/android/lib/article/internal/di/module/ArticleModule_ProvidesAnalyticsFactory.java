/*
 * Builds the Analytics object from the module, feeding it the configuration resolved through a
 * provider on each get(). A null from the module is rejected rather than handed on.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class ArticleModule_ProvidesAnalyticsFactory implements Factory<Analytics> {
  private final ArticleModule module;

  /**
   * Resolved anew on every get(), and no value is kept between calls.
   */
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleModule_ProvidesAnalyticsFactory(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.module = module;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public Analytics get() {
    return providesAnalytics(module, articleConfigurationProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider, so the stored field has one
   * type whichever overload is used.
   */
  public static ArticleModule_ProvidesAnalyticsFactory create(ArticleModule module,
      javax.inject.Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvidesAnalyticsFactory(module, Providers.asDaggerProvider(articleConfigurationProvider));
  }

  public static ArticleModule_ProvidesAnalyticsFactory create(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvidesAnalyticsFactory(module, articleConfigurationProvider);
  }

  public static Analytics providesAnalytics(ArticleModule module,
      ArticleConfiguration configuration) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injection fails here instead of at a later use.
    return Preconditions.checkNotNullFromProvides(module.providesAnalytics(configuration));
  }
}
