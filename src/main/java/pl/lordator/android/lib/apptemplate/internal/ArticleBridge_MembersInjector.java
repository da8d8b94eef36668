/*
 * Sets the six injected fields of ArticleBridge. It can set them all at once through
 * injectMembers, with values from stored providers, or one at a time through static setters that
 * ArticleBridge_Factory calls after construction. Each setter assigns one package-private field
 * directly, so this class has to sit in the bridge's package. The filter factory passed to the
 * constructor is not handled here.
 */
package pl.lordator.android.lib.apptemplate.internal;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;
import pl.lordator.android.lib.apptemplate.internal.analytics.EventFactory;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.apptemplate.tag.ArticleTagFinder;

public final class ArticleBridge_MembersInjector implements MembersInjector<ArticleBridge> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again.
   */
  private final dagger.internal.Provider<DetailsModelMapper> detailsModelMapperProvider;

  private final dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider;

  private final dagger.internal.Provider<AppConfiguration> appConfigurationProvider;

  private final dagger.internal.Provider<EventFactory> eventFactoryProvider;

  private final dagger.internal.Provider<ArticleTagFinder> articleTagFinderProvider;

  private final dagger.internal.Provider<MainUrlHandler> mainUrlHandlerProvider;

  public ArticleBridge_MembersInjector(dagger.internal.Provider<DetailsModelMapper> detailsModelMapperProvider,
      dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider,
      dagger.internal.Provider<AppConfiguration> appConfigurationProvider,
      dagger.internal.Provider<EventFactory> eventFactoryProvider,
      dagger.internal.Provider<ArticleTagFinder> articleTagFinderProvider,
      dagger.internal.Provider<MainUrlHandler> mainUrlHandlerProvider) {
    // Only stored here; no provider is called until injectMembers.
    this.detailsModelMapperProvider = detailsModelMapperProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.articleTagFinderProvider = articleTagFinderProvider;
    this.mainUrlHandlerProvider = mainUrlHandlerProvider;
  }

  @Override
  public void injectMembers(ArticleBridge instance) {
    // Each provider is asked once per call and its value is passed to the matching static setter;
    // the six steps do not depend on one another.
    injectDetailsModelMapper(instance, detailsModelMapperProvider.get());
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectEventFactory(instance, eventFactoryProvider.get());
    injectArticleTagFinder(instance, articleTagFinderProvider.get());
    injectMainUrlHandler(instance, mainUrlHandlerProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts each one with Providers.asDaggerProvider before
   * building the injector.
   */
  public static MembersInjector<ArticleBridge> create(
      Provider<DetailsModelMapper> detailsModelMapperProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<EventFactory> eventFactoryProvider,
      Provider<ArticleTagFinder> articleTagFinderProvider,
      Provider<MainUrlHandler> mainUrlHandlerProvider) {
    return new ArticleBridge_MembersInjector(Providers.asDaggerProvider(detailsModelMapperProvider), Providers.asDaggerProvider(onetAnalyticsProvider), Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(eventFactoryProvider), Providers.asDaggerProvider(articleTagFinderProvider), Providers.asDaggerProvider(mainUrlHandlerProvider));
  }

  /**
   * Same as above, for providers already of Dagger's type, which are passed on unchanged.
   */
  public static MembersInjector<ArticleBridge> create(
      dagger.internal.Provider<DetailsModelMapper> detailsModelMapperProvider,
      dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider,
      dagger.internal.Provider<AppConfiguration> appConfigurationProvider,
      dagger.internal.Provider<EventFactory> eventFactoryProvider,
      dagger.internal.Provider<ArticleTagFinder> articleTagFinderProvider,
      dagger.internal.Provider<MainUrlHandler> mainUrlHandlerProvider) {
    return new ArticleBridge_MembersInjector(detailsModelMapperProvider, onetAnalyticsProvider, appConfigurationProvider, eventFactoryProvider, articleTagFinderProvider, mainUrlHandlerProvider);
  }

  /**
   * Supplies the default area that ArticleBridge uses when a caller passes a null area.
   */
  public static void injectAppConfiguration(ArticleBridge instance,
      AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  /**
   * Direct assignment: calling any setter twice simply overwrites the earlier value.
   */
  public static void injectArticleTagFinder(ArticleBridge instance,
      ArticleTagFinder articleTagFinder) {
    instance.articleTagFinder = articleTagFinder;
  }

  /**
   * Supplies the mapper the bridge uses to build a DetailsModel on each model-based opening path.
   */
  public static void injectDetailsModelMapper(ArticleBridge instance,
      DetailsModelMapper detailsModelMapper) {
    instance.detailsModelMapper = detailsModelMapper;
  }

  /**
   * Supplies the factory behind the analytics events for opening a selected article from a list or
   * a query.
   */
  public static void injectEventFactory(ArticleBridge instance, EventFactory eventFactory) {
    instance.eventFactory = eventFactory;
  }

  /**
   * Supplies the handler that receives URLs the article filter rejects.
   */
  public static void injectMainUrlHandler(ArticleBridge instance, MainUrlHandler mainUrlHandler) {
    instance.mainUrlHandler = mainUrlHandler;
  }

  /**
   * Supplies the analytics client that tracks the non-null events passed to the private
   * openArticle.
   */
  public static void injectOnetAnalytics(ArticleBridge instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }
}
