/*
 * Builds SponsoringBannerRenderer instances for Dagger. get() constructs one with the provided
 * ArticleConfiguration, then fills its callback and context fields through the members injector's
 * static setters. The two create overloads differ only in provider type, and the javax.inject
 * variant wraps each provider with Providers.asDaggerProvider before storing it.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;

public final class SponsoringBannerRenderer_Factory implements Factory<SponsoringBannerRenderer> {
  private final dagger.internal.Provider<ArticleConfiguration> configurationProvider;

  private final dagger.internal.Provider<TextCallback> articleCallbackProvider;

  private final dagger.internal.Provider<Context> contextProvider;

  public SponsoringBannerRenderer_Factory(dagger.internal.Provider<ArticleConfiguration> configurationProvider,
      dagger.internal.Provider<TextCallback> articleCallbackProvider,
      dagger.internal.Provider<Context> contextProvider) {
    this.configurationProvider = configurationProvider;
    this.articleCallbackProvider = articleCallbackProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SponsoringBannerRenderer get() {
    // Every call asks the providers again and constructs a new renderer, and the constructor reads
    // the sponsoring banner settings from the configuration at once.
    SponsoringBannerRenderer instance = newInstance(configurationProvider.get());
    // Field injection follows construction, so the callback and context are still unset while the
    // constructor runs.
    SponsoringBannerRenderer_MembersInjector.injectArticleCallback(instance, articleCallbackProvider.get());
    SponsoringBannerRenderer_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static SponsoringBannerRenderer_Factory create(Provider<ArticleConfiguration> configurationProvider,
      Provider<TextCallback> articleCallbackProvider, Provider<Context> contextProvider) {
    return new SponsoringBannerRenderer_Factory(Providers.asDaggerProvider(configurationProvider), Providers.asDaggerProvider(articleCallbackProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static SponsoringBannerRenderer_Factory create(
      dagger.internal.Provider<ArticleConfiguration> configurationProvider,
      dagger.internal.Provider<TextCallback> articleCallbackProvider,
      dagger.internal.Provider<Context> contextProvider) {
    return new SponsoringBannerRenderer_Factory(configurationProvider, articleCallbackProvider, contextProvider);
  }

  /**
   * A plain constructor call with no field injection, so the returned renderer has its callback
   * and context unset.
   */
  public static SponsoringBannerRenderer newInstance(ArticleConfiguration configuration) {
    return new SponsoringBannerRenderer(configuration);
  }
}
