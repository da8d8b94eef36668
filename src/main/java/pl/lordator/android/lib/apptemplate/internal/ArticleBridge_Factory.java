/*
 * Builds ArticleBridge for Dagger in two stages. get constructs the bridge through newInstance
 * with the filter factory, then sets the six remaining fields through the static setters of
 * ArticleBridge_MembersInjector. Each get call pulls from every provider and returns a fresh
 * bridge. The two create overloads differ only in the provider type they accept.
 */
package pl.lordator.android.lib.apptemplate.internal;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.analytics.EventFactory;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.tag.ArticleTagFinder;

public final class ArticleBridge_Factory implements Factory<ArticleBridge> {
  /**
   * Feeds the only constructor argument; the other providers feed field injection.
   */
  private final dagger.internal.Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider;

  /**
   * Each of the remaining providers matches one package-private field set by the members injector.
   */
  private final dagger.internal.Provider<DetailsModelMapper> detailsModelMapperProvider;

  private final dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider;

  private final dagger.internal.Provider<AppConfiguration> appConfigurationProvider;

  private final dagger.internal.Provider<EventFactory> eventFactoryProvider;

  private final dagger.internal.Provider<ArticleTagFinder> articleTagFinderProvider;

  private final dagger.internal.Provider<MainUrlHandler> mainUrlHandlerProvider;

  public ArticleBridge_Factory(
      dagger.internal.Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider,
      dagger.internal.Provider<DetailsModelMapper> detailsModelMapperProvider,
      dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider,
      dagger.internal.Provider<AppConfiguration> appConfigurationProvider,
      dagger.internal.Provider<EventFactory> eventFactoryProvider,
      dagger.internal.Provider<ArticleTagFinder> articleTagFinderProvider,
      dagger.internal.Provider<MainUrlHandler> mainUrlHandlerProvider) {
    // Stores the providers without calling them; values are requested only in get.
    this.articleFilterFactoryProvider = articleFilterFactoryProvider;
    this.detailsModelMapperProvider = detailsModelMapperProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.articleTagFinderProvider = articleTagFinderProvider;
    this.mainUrlHandlerProvider = mainUrlHandlerProvider;
  }

  @Override
  public ArticleBridge get() {
    // Construction comes first because the constructor builds the article filter, and the fields
    // below can only be set on an existing instance.
    ArticleBridge instance = newInstance(articleFilterFactoryProvider.get());
    // Each setter only assigns its own field, so the fields do not depend on one another and their
    // order here does not change the result.
    ArticleBridge_MembersInjector.injectDetailsModelMapper(instance, detailsModelMapperProvider.get());
    ArticleBridge_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    ArticleBridge_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
    ArticleBridge_MembersInjector.injectEventFactory(instance, eventFactoryProvider.get());
    ArticleBridge_MembersInjector.injectArticleTagFinder(instance, articleTagFinderProvider.get());
    ArticleBridge_MembersInjector.injectMainUrlHandler(instance, mainUrlHandlerProvider.get());
    // Returned only after all six fields are set, so a bridge from get has every collaborator
    // assigned.
    return instance;
  }

  /**
   * Wraps each javax.inject Provider with Providers.asDaggerProvider, keeping the constructor's
   * argument order.
   */
  public static ArticleBridge_Factory create(
      Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider,
      Provider<DetailsModelMapper> detailsModelMapperProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<EventFactory> eventFactoryProvider,
      Provider<ArticleTagFinder> articleTagFinderProvider,
      Provider<MainUrlHandler> mainUrlHandlerProvider) {
    return new ArticleBridge_Factory(
        Providers.asDaggerProvider(articleFilterFactoryProvider), Providers.asDaggerProvider(detailsModelMapperProvider), Providers.asDaggerProvider(onetAnalyticsProvider), Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(eventFactoryProvider), Providers.asDaggerProvider(articleTagFinderProvider), Providers.asDaggerProvider(mainUrlHandlerProvider));
  }

  /**
   * Takes Dagger providers as they are and passes them straight to the constructor.
   */
  public static ArticleBridge_Factory create(
      dagger.internal.Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider,
      dagger.internal.Provider<DetailsModelMapper> detailsModelMapperProvider,
      dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider,
      dagger.internal.Provider<AppConfiguration> appConfigurationProvider,
      dagger.internal.Provider<EventFactory> eventFactoryProvider,
      dagger.internal.Provider<ArticleTagFinder> articleTagFinderProvider,
      dagger.internal.Provider<MainUrlHandler> mainUrlHandlerProvider) {
    return new ArticleBridge_Factory(articleFilterFactoryProvider, detailsModelMapperProvider, onetAnalyticsProvider, appConfigurationProvider, eventFactoryProvider, articleTagFinderProvider, mainUrlHandlerProvider);
  }

  /**
   * Builds a bridge with only its filter set. The injected fields stay null until the members
   * injector or get sets them.
   */
  public static ArticleBridge newInstance(
      AppTemplateViewConfiguration.ArticleFilterFactory filterFactory) {
    return new ArticleBridge(filterFactory);
  }
}
