/*
 * Dagger members injector that sets the five injectable fields of WebViewActivity from stored
 * providers, fetching each value anew on every injectMembers call. Factories accept Dagger's
 * internal providers directly, or javax.inject providers wrapped through
 * Providers.asDaggerProvider. The public static inject helpers write each field directly, so code
 * outside this class can set a single field without an injector instance.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.MainUrlHandler;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * Stored untyped; injectMembers casts each value to its field's type.
   */
  private final dagger.internal.Provider onetAnalyticsProvider;

  private final dagger.internal.Provider decoratorProvider;

  private final dagger.internal.Provider appConfigurationProvider;

  private final dagger.internal.Provider articleBridgeProvider;

  private final dagger.internal.Provider mainUrlHandlerProvider;

  /**
   * Parameter order must match both factories; a provider in the wrong slot surfaces as a
   * ClassCastException during injection.
   */
  public WebViewActivity_MembersInjector(dagger.internal.Provider onetAnalyticsProvider,
      dagger.internal.Provider decoratorProvider, dagger.internal.Provider appConfigurationProvider,
      dagger.internal.Provider articleBridgeProvider, dagger.internal.Provider mainUrlHandlerProvider) {
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.decoratorProvider = decoratorProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.articleBridgeProvider = articleBridgeProvider;
    this.mainUrlHandlerProvider = mainUrlHandlerProvider;
  }

  public static MembersInjector<WebViewActivity> create(dagger.internal.Provider onetAnalyticsProvider,
      dagger.internal.Provider decoratorProvider, dagger.internal.Provider appConfigurationProvider,
      dagger.internal.Provider articleBridgeProvider, dagger.internal.Provider mainUrlHandlerProvider) {
    return new WebViewActivity_MembersInjector(onetAnalyticsProvider, decoratorProvider, appConfigurationProvider, articleBridgeProvider, mainUrlHandlerProvider);
  }

  /**
   * Adapts each javax.inject provider to Dagger's internal type so one constructor serves both
   * overloads.
   */
  public static MembersInjector<WebViewActivity> create(
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<WebViewActivity.WebActivityDecorator> decoratorProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<ArticleBridge> articleBridgeProvider,
      Provider<MainUrlHandler> mainUrlHandlerProvider) {
    return new WebViewActivity_MembersInjector(Providers.asDaggerProvider(onetAnalyticsProvider), Providers.asDaggerProvider(decoratorProvider), Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(articleBridgeProvider), Providers.asDaggerProvider(mainUrlHandlerProvider));
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Each get() may yield a fresh instance unless the binding is scoped.
    injectOnetAnalytics(instance, (OnetAnalytics) onetAnalyticsProvider.get());
    injectDecorator(instance, (WebViewActivity.WebActivityDecorator) decoratorProvider.get());
    injectAppConfiguration(instance, (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
    injectArticleBridge(instance, (ArticleBridge) articleBridgeProvider.get());
    injectMainUrlHandler(instance, (MainUrlHandler) mainUrlHandlerProvider.get());
  }

  /**
   * Writes the package-visible field directly with no null check; the other helpers below do the
   * same for their fields.
   */
  public static void injectAppConfiguration(WebViewActivity instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectArticleBridge(WebViewActivity instance, ArticleBridge articleBridge) {
    instance.articleBridge = articleBridge;
  }

  public static void injectDecorator(WebViewActivity instance,
      WebViewActivity.WebActivityDecorator decorator) {
    instance.decorator = decorator;
  }

  public static void injectMainUrlHandler(WebViewActivity instance, MainUrlHandler mainUrlHandler) {
    instance.mainUrlHandler = mainUrlHandler;
  }

  public static void injectOnetAnalytics(WebViewActivity instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }
}
