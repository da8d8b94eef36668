/*
 * Dagger members injector that fills the injectable fields of a SubcategoryActivity from seven
 * stored providers. Five values are set through the base list activity injector's static helpers,
 * and the last two through helpers declared here. The factories accept either Dagger's internal
 * provider type or the javax.inject one, adapting the latter. Each injectMembers call asks every
 * provider for a value again, so the binding's scope decides whether instances are shared.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.paywall.composer.GenericComposerManager;

public final class SubcategoryActivity_MembersInjector implements MembersInjector<SubcategoryActivity> {
  /**
   * Providers are stored untyped; injectMembers casts each result to the type its target field
   * expects.
   */
  private final dagger.internal.Provider onetAnalyticsProvider;

  private final dagger.internal.Provider advertisementProvider;

  private final dagger.internal.Provider listArticleOpenerFactoryProvider;

  private final dagger.internal.Provider articleBridgeProvider;

  private final dagger.internal.Provider genericComposerManagerProvider;

  private final dagger.internal.Provider appConfigurationProvider;

  private final dagger.internal.Provider subcategoryActivityDecoratorProvider;

  /**
   * Arguments keep the same order as both factories; a provider placed in the wrong slot would
   * only surface as a ClassCastException when injectMembers runs.
   */
  public SubcategoryActivity_MembersInjector(dagger.internal.Provider onetAnalyticsProvider,
      dagger.internal.Provider advertisementProvider, dagger.internal.Provider listArticleOpenerFactoryProvider,
      dagger.internal.Provider articleBridgeProvider, dagger.internal.Provider genericComposerManagerProvider,
      dagger.internal.Provider appConfigurationProvider, dagger.internal.Provider subcategoryActivityDecoratorProvider) {
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.advertisementProvider = advertisementProvider;
    this.listArticleOpenerFactoryProvider = listArticleOpenerFactoryProvider;
    this.articleBridgeProvider = articleBridgeProvider;
    this.genericComposerManagerProvider = genericComposerManagerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.subcategoryActivityDecoratorProvider = subcategoryActivityDecoratorProvider;
  }

  /**
   * Factory for callers already holding Dagger's internal providers; they are passed through
   * unchanged.
   */
  public static MembersInjector<SubcategoryActivity> create(
      dagger.internal.Provider onetAnalyticsProvider, dagger.internal.Provider advertisementProvider,
      dagger.internal.Provider listArticleOpenerFactoryProvider, dagger.internal.Provider articleBridgeProvider,
      dagger.internal.Provider genericComposerManagerProvider, dagger.internal.Provider appConfigurationProvider,
      dagger.internal.Provider subcategoryActivityDecoratorProvider) {
    return new SubcategoryActivity_MembersInjector(onetAnalyticsProvider, advertisementProvider, listArticleOpenerFactoryProvider, articleBridgeProvider, genericComposerManagerProvider, appConfigurationProvider, subcategoryActivityDecoratorProvider);
  }

  /**
   * Overload for javax.inject providers: each one is wrapped by Providers.asDaggerProvider before
   * storing, so the injector holds only the internal provider type.
   */
  public static MembersInjector<SubcategoryActivity> create(
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> listArticleOpenerFactoryProvider,
      Provider<ArticleBridge> articleBridgeProvider,
      Provider<GenericComposerManager> genericComposerManagerProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<SubcategoryActivity.SubcategoryActivityDecorator> subcategoryActivityDecoratorProvider) {
    return new SubcategoryActivity_MembersInjector(Providers.asDaggerProvider(onetAnalyticsProvider), Providers.asDaggerProvider(advertisementProvider), Providers.asDaggerProvider(listArticleOpenerFactoryProvider), Providers.asDaggerProvider(articleBridgeProvider), Providers.asDaggerProvider(genericComposerManagerProvider), Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(subcategoryActivityDecoratorProvider));
  }

  @Override
  public void injectMembers(SubcategoryActivity instance) {
    // Fields reached through the base list activity injector are set first, then the two this
    // subclass adds.
    BaseListActivity_MembersInjector.injectOnetAnalytics(instance, (OnetAnalytics) onetAnalyticsProvider.get());
    BaseListActivity_MembersInjector.injectAdvertisement(instance, (AppTemplateAdvertisementConfiguration.Advertisement) advertisementProvider.get());
    BaseListActivity_MembersInjector.injectListArticleOpenerFactory(instance, (AppTemplateViewConfiguration.ListArticleOpenerFactory) listArticleOpenerFactoryProvider.get());
    BaseListActivity_MembersInjector.injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
    BaseListActivity_MembersInjector.injectGenericComposerManager(instance, (GenericComposerManager) genericComposerManagerProvider.get());
    injectAppConfiguration(instance, (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
    injectSubcategoryActivityDecorator(instance, (SubcategoryActivity.SubcategoryActivityDecorator) subcategoryActivityDecoratorProvider.get());
  }

  /**
   * Public and static so it can be called without an injector instance; it writes the
   * package-visible field directly with no null check.
   */
  public static void injectAppConfiguration(SubcategoryActivity instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  /**
   * Same direct field write as injectAppConfiguration, for the decorator.
   */
  public static void injectSubcategoryActivityDecorator(SubcategoryActivity instance,
      SubcategoryActivity.SubcategoryActivityDecorator subcategoryActivityDecorator) {
    instance.subcategoryActivityDecorator = subcategoryActivityDecorator;
  }
}
