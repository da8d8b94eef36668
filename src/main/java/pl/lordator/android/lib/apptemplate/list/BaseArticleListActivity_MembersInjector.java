/*
 * Fills the four dependency fields of a BaseArticleListActivity (app configuration, article
 * bridge, analytics and event factory) from providers held by this injector. Either create
 * overload builds the injector: one takes dagger.internal providers directly, the other wraps
 * standard javax providers first. injectMembers asks each provider for a value and hands it to a
 * static inject method, which writes it straight into the activity's field. The static inject
 * methods can also be called alone to set a single field, for example in a test.
 */
package pl.lordator.android.lib.apptemplate.list;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.analytics.EventFactory;

public final class BaseArticleListActivity_MembersInjector implements MembersInjector<BaseArticleListActivity> {
  /**
   * Held as raw dagger.internal.Provider, so injectMembers must cast each value to the field's
   * type; a provider of the wrong type fails there with a ClassCastException.
   */
  private final dagger.internal.Provider appConfigurationProvider;

  private final dagger.internal.Provider articleBridgeProvider;

  private final dagger.internal.Provider analyticsProvider;

  private final dagger.internal.Provider eventFactoryProvider;

  public BaseArticleListActivity_MembersInjector(dagger.internal.Provider appConfigurationProvider,
      dagger.internal.Provider articleBridgeProvider, dagger.internal.Provider analyticsProvider,
      dagger.internal.Provider eventFactoryProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.articleBridgeProvider = articleBridgeProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventFactoryProvider = eventFactoryProvider;
  }

  /**
   * Overload for callers that already hold dagger.internal providers; they are stored as given.
   */
  public static MembersInjector<BaseArticleListActivity> create(
      dagger.internal.Provider appConfigurationProvider, dagger.internal.Provider articleBridgeProvider,
      dagger.internal.Provider analyticsProvider, dagger.internal.Provider eventFactoryProvider) {
    return new BaseArticleListActivity_MembersInjector(appConfigurationProvider, articleBridgeProvider, analyticsProvider, eventFactoryProvider);
  }

  /**
   * Overload for javax.inject providers; Providers.asDaggerProvider adapts each one so the
   * constructor receives the same provider kind as the other overload.
   */
  public static MembersInjector<BaseArticleListActivity> create(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<ArticleBridge> articleBridgeProvider, Provider<OnetAnalytics> analyticsProvider,
      Provider<EventFactory> eventFactoryProvider) {
    return new BaseArticleListActivity_MembersInjector(Providers.asDaggerProvider(appConfigurationProvider),
    		Providers.asDaggerProvider(articleBridgeProvider), 
    		Providers.asDaggerProvider(analyticsProvider), 
    		Providers.asDaggerProvider(eventFactoryProvider));
  }

  /**
   * Calls get() on each provider once per injection, in this order: configuration, bridge,
   * analytics, event factory. Whether each call returns a new object or a shared one depends on
   * how the provider was set up.
   */
  @Override
  public void injectMembers(BaseArticleListActivity instance) {
    injectAppConfiguration(instance,
        (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
    injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
    injectAnalytics(instance, (OnetAnalytics) analyticsProvider.get());
    injectEventFactory(instance, (EventFactory) eventFactoryProvider.get());
  }

  /**
   * Writes the field directly with no null check. The field must therefore be visible from this
   * package, not private.
   */
  public static void injectAppConfiguration(BaseArticleListActivity instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectArticleBridge(BaseArticleListActivity instance,
      ArticleBridge articleBridge) {
    instance.articleBridge = articleBridge;
  }

  public static void injectAnalytics(BaseArticleListActivity instance, OnetAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectEventFactory(BaseArticleListActivity instance,
      EventFactory eventFactory) {
    instance.eventFactory = eventFactory;
  }
}
