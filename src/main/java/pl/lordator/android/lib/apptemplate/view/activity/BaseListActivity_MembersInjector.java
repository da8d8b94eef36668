/*
 * Fills the five @Inject fields of BaseListActivity through Dagger's MembersInjector contract. The
 * constructor stores one provider per field. injectMembers pulls a value from each provider and
 * hands it to a public static setter that assigns the field directly. These writes reach the
 * package-private fields because this class shares BaseListActivity's package.
 * BaseListActivity.onCreate builds its article opener from listArticleOpenerFactory, so
 * injectMembers has to run on an instance before that onCreate.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.paywall.composer.GenericComposerManager;

public final class BaseListActivity_MembersInjector implements MembersInjector<BaseListActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call draws new values from them,
   * as far as their scope allows.
   */
  private final dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider;

  private final dagger.internal.Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  private final dagger.internal.Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> listArticleOpenerFactoryProvider;

  private final dagger.internal.Provider<ArticleBridge> articleBridgeProvider;

  private final dagger.internal.Provider<GenericComposerManager> genericComposerManagerProvider;

  public BaseListActivity_MembersInjector(
      dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider,
      dagger.internal.Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      dagger.internal.Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> listArticleOpenerFactoryProvider,
      dagger.internal.Provider<ArticleBridge> articleBridgeProvider,
      dagger.internal.Provider<GenericComposerManager> genericComposerManagerProvider) {
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.advertisementProvider = advertisementProvider;
    this.listArticleOpenerFactoryProvider = listArticleOpenerFactoryProvider;
    this.articleBridgeProvider = articleBridgeProvider;
    this.genericComposerManagerProvider = genericComposerManagerProvider;
  }

  /**
   * Overload for plain javax.inject providers; each one is wrapped by Providers.asDaggerProvider
   * before it reaches the constructor.
   */
  public static MembersInjector<BaseListActivity> create(
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> listArticleOpenerFactoryProvider,
      Provider<ArticleBridge> articleBridgeProvider,
      Provider<GenericComposerManager> genericComposerManagerProvider) {
    return new BaseListActivity_MembersInjector(
        Providers.asDaggerProvider(onetAnalyticsProvider),
        Providers.asDaggerProvider(advertisementProvider),
        Providers.asDaggerProvider(listArticleOpenerFactoryProvider),
        Providers.asDaggerProvider(articleBridgeProvider),
        Providers.asDaggerProvider(genericComposerManagerProvider));
  }

  /**
   * Overload for providers that are already Dagger's type; they pass through unchanged.
   */
  public static MembersInjector<BaseListActivity> create(
      dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider,
      dagger.internal.Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      dagger.internal.Provider<AppTemplateViewConfiguration.ListArticleOpenerFactory> listArticleOpenerFactoryProvider,
      dagger.internal.Provider<ArticleBridge> articleBridgeProvider,
      dagger.internal.Provider<GenericComposerManager> genericComposerManagerProvider) {
    return new BaseListActivity_MembersInjector(
        onetAnalyticsProvider,
        advertisementProvider,
        listArticleOpenerFactoryProvider,
        articleBridgeProvider,
        genericComposerManagerProvider);
  }

  @Override
  public void injectMembers(BaseListActivity instance) {
    // Fields are set in a fixed order: analytics, advertisement, opener factory, article bridge,
    // composer manager; no value is checked for null, so whatever a provider returns lands in the
    // field as is.
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectAdvertisement(instance, advertisementProvider.get());
    injectListArticleOpenerFactory(instance, listArticleOpenerFactoryProvider.get());
    injectArticleBridge(instance, articleBridgeProvider.get());
    injectGenericComposerManager(instance, genericComposerManagerProvider.get());
  }

  /**
   * Each setter is a single assignment with no other effect, so calling one leaves the other four
   * fields untouched.
   */
  public static void injectOnetAnalytics(BaseListActivity instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }

  public static void injectAdvertisement(
      BaseListActivity instance, AppTemplateAdvertisementConfiguration.Advertisement advertisement) {
    instance.advertisement = advertisement;
  }

  /**
   * Must be set before BaseListActivity.onCreate, which calls createArticleOpener on this factory.
   */
  public static void injectListArticleOpenerFactory(
      BaseListActivity instance,
      AppTemplateViewConfiguration.ListArticleOpenerFactory listArticleOpenerFactory) {
    instance.listArticleOpenerFactory = listArticleOpenerFactory;
  }

  public static void injectArticleBridge(BaseListActivity instance, ArticleBridge articleBridge) {
    instance.articleBridge = articleBridge;
  }

  /**
   * genericComposerManager is the only public field of the five, so this field can also be written
   * from outside the package.
   */
  public static void injectGenericComposerManager(
      BaseListActivity instance, GenericComposerManager genericComposerManager) {
    instance.genericComposerManager = genericComposerManager;
  }
}
