package pl.lordator.android.lib.apptemplate.internal;

import di.DaggerFactory;
import di.DaggerProvider;
import di.DaggerProviders;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.analytics.EventFactory;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.tag.ArticleTagFinder;

/**
 * Builds ArticleBridge through its constructor and then sets its injected fields.
 */
public final class ArticleBridge_Factory implements DaggerFactory<ArticleBridge> {
  private final DaggerProvider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider;

  private final DaggerProvider<DetailsModelMapper> detailsModelMapperProvider;

  private final DaggerProvider<OnetAnalytics> onetAnalyticsProvider;

  private final DaggerProvider<AppConfiguration> appConfigurationProvider;

  private final DaggerProvider<EventFactory> eventFactoryProvider;

  private final DaggerProvider<ArticleTagFinder> articleTagFinderProvider;

  private final DaggerProvider<MainUrlHandler> mainUrlHandlerProvider;

  public ArticleBridge_Factory(
      DaggerProvider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider,
      DaggerProvider<DetailsModelMapper> detailsModelMapperProvider,
      DaggerProvider<OnetAnalytics> onetAnalyticsProvider,
      DaggerProvider<AppConfiguration> appConfigurationProvider,
      DaggerProvider<EventFactory> eventFactoryProvider,
      DaggerProvider<ArticleTagFinder> articleTagFinderProvider,
      DaggerProvider<MainUrlHandler> mainUrlHandlerProvider) {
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
    // The filter factory must go through the constructor because the filter is created there. The
    // remaining dependencies are assigned after construction, so they are still null while the
    // constructor runs.
    ArticleBridge instance = newInstance(articleFilterFactoryProvider.get());
    // Each dependency is taken fresh from its provider on every get call.
    ArticleBridge_MembersInjector.injectDetailsModelMapper(instance, detailsModelMapperProvider.get());
    ArticleBridge_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    ArticleBridge_MembersInjector.injectAppConfiguration(instance, appConfigurationProvider.get());
    ArticleBridge_MembersInjector.injectEventFactory(instance, eventFactoryProvider.get());
    ArticleBridge_MembersInjector.injectArticleTagFinder(instance, articleTagFinderProvider.get());
    ArticleBridge_MembersInjector.injectMainUrlHandler(instance, mainUrlHandlerProvider.get());
    return instance;
  }

  /**
   * Wraps each plain javax.inject Provider as a DaggerProvider; the argument order must match the
   * constructor.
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
        DaggerProviders.asDaggerProvider(articleFilterFactoryProvider), DaggerProviders.asDaggerProvider(detailsModelMapperProvider), DaggerProviders.asDaggerProvider(onetAnalyticsProvider), DaggerProviders.asDaggerProvider(appConfigurationProvider), DaggerProviders.asDaggerProvider(eventFactoryProvider), DaggerProviders.asDaggerProvider(articleTagFinderProvider), DaggerProviders.asDaggerProvider(mainUrlHandlerProvider));
  }

  public static ArticleBridge_Factory create(
      DaggerProvider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider,
      DaggerProvider<DetailsModelMapper> detailsModelMapperProvider,
      DaggerProvider<OnetAnalytics> onetAnalyticsProvider,
      DaggerProvider<AppConfiguration> appConfigurationProvider,
      DaggerProvider<EventFactory> eventFactoryProvider,
      DaggerProvider<ArticleTagFinder> articleTagFinderProvider,
      DaggerProvider<MainUrlHandler> mainUrlHandlerProvider) {
    return new ArticleBridge_Factory(articleFilterFactoryProvider, detailsModelMapperProvider, onetAnalyticsProvider, appConfigurationProvider, eventFactoryProvider, articleTagFinderProvider, mainUrlHandlerProvider);
  }

  /**
   * Builds an instance with only the filter set; its injected fields stay null until set.
   */
  public static ArticleBridge newInstance(
      AppTemplateViewConfiguration.ArticleFilterFactory filterFactory) {
    return new ArticleBridge(filterFactory);
  }
}
