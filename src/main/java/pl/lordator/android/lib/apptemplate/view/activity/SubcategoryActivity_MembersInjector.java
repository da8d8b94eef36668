package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import gb.g_2;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.paywall.composer.GenericComposerManager;

/**
 * Fills the injected fields of a SubcategoryActivity; five of them are declared on the base list
 * activity, two on the subcategory activity itself.
 */
public final class SubcategoryActivity_MembersInjector implements MembersInjector<SubcategoryActivity> {
  private final gb.e_2 onetAnalyticsProvider;

  private final gb.e_2 advertisementProvider;

  private final gb.e_2 listArticleOpenerFactoryProvider;

  private final gb.e_2 articleBridgeProvider;

  private final gb.e_2 genericComposerManagerProvider;

  private final gb.e_2 appConfigurationProvider;

  private final gb.e_2 subcategoryActivityDecoratorProvider;

  /**
   * Each argument is held and resolved again on every injectMembers call, so the scope of each
   * binding decides whether instances are shared.
   */
  public SubcategoryActivity_MembersInjector(gb.e_2 onetAnalyticsProvider,
      gb.e_2 advertisementProvider, gb.e_2 listArticleOpenerFactoryProvider,
      gb.e_2 articleBridgeProvider, gb.e_2 genericComposerManagerProvider,
      gb.e_2 appConfigurationProvider, gb.e_2 subcategoryActivityDecoratorProvider) {
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.advertisementProvider = advertisementProvider;
    this.listArticleOpenerFactoryProvider = listArticleOpenerFactoryProvider;
    this.articleBridgeProvider = articleBridgeProvider;
    this.genericComposerManagerProvider = genericComposerManagerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.subcategoryActivityDecoratorProvider = subcategoryActivityDecoratorProvider;
  }

  public static MembersInjector<SubcategoryActivity> create(
      gb.e_2 onetAnalyticsProvider, gb.e_2 advertisementProvider,
      gb.e_2 listArticleOpenerFactoryProvider, gb.e_2 articleBridgeProvider,
      gb.e_2 genericComposerManagerProvider, gb.e_2 appConfigurationProvider,
      gb.e_2 subcategoryActivityDecoratorProvider) {
    return new SubcategoryActivity_MembersInjector(onetAnalyticsProvider, advertisementProvider, listArticleOpenerFactoryProvider, articleBridgeProvider, genericComposerManagerProvider, appConfigurationProvider, subcategoryActivityDecoratorProvider);
  }

  /**
   * Overload for plain javax.inject providers; each one is adapted with asDaggerProvider before it
   * is stored.
   */
  public static MembersInjector<SubcategoryActivity> create(
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> listArticleOpenerFactoryProvider,
      Provider<ArticleBridge> articleBridgeProvider,
      Provider<GenericComposerManager> genericComposerManagerProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<SubcategoryActivity.SubcategoryActivityDecorator> subcategoryActivityDecoratorProvider) {
    return new SubcategoryActivity_MembersInjector(g_2.asDaggerProvider(onetAnalyticsProvider), g_2.asDaggerProvider(advertisementProvider), g_2.asDaggerProvider(listArticleOpenerFactoryProvider), g_2.asDaggerProvider(articleBridgeProvider), g_2.asDaggerProvider(genericComposerManagerProvider), g_2.asDaggerProvider(appConfigurationProvider), g_2.asDaggerProvider(subcategoryActivityDecoratorProvider));
  }

  /**
   * Base-class fields are set first, through the base list activity's injector, then the two
   * fields this subclass adds.
   */
  @Override
  public void injectMembers(SubcategoryActivity instance) {
    // The casts are needed because the stored providers are untyped.
    BaseListActivity_MembersInjector.injectOnetAnalytics(instance, (OnetAnalytics) onetAnalyticsProvider.get());
    BaseListActivity_MembersInjector.injectAdvertisement(instance, (AppTemplateAdvertisementConfiguration.Advertisement) advertisementProvider.get());
    BaseListActivity_MembersInjector.injectListArticleOpenerFactory(instance, (AppTemplateViewConfiguration.ListArticleOpenerFactory) listArticleOpenerFactoryProvider.get());
    BaseListActivity_MembersInjector.injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
    BaseListActivity_MembersInjector.injectGenericComposerManager(instance, (GenericComposerManager) genericComposerManagerProvider.get());
    injectAppConfiguration(instance, (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
    injectSubcategoryActivityDecorator(instance, (SubcategoryActivity.SubcategoryActivityDecorator) subcategoryActivityDecoratorProvider.get());
  }

  /**
   * Static so that a subclass injector can reuse it; it assigns the field directly, so a null
   * argument leaves the field null.
   */
  public static void injectAppConfiguration(SubcategoryActivity instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectSubcategoryActivityDecorator(SubcategoryActivity instance,
      SubcategoryActivity.SubcategoryActivityDecorator subcategoryActivityDecorator) {
    instance.subcategoryActivityDecorator = subcategoryActivityDecorator;
  }
}
