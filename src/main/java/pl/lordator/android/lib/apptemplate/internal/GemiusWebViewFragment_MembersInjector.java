/*
 * Fills the two injected fields of a GemiusWebViewFragment from a pair of providers. Either create
 * overload builds the injector, and the javax overload first wraps its providers as
 * dagger.internal.Provider instances. injectMembers asks each provider for a value and hands it to
 * the matching static setter. The setters write the fragment's fields directly, so they can also
 * be called alone, for example to inject one field by hand.
 */
package pl.lordator.android.lib.apptemplate.internal;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public final class GemiusWebViewFragment_MembersInjector implements MembersInjector<GemiusWebViewFragment> {
  /**
   * Supplies the ArticleBridge; get is called once on every injectMembers call.
   */
  private final dagger.internal.Provider<ArticleBridge> articleBridgeProvider;

  /**
   * Supplies the app configuration; get is called once on every injectMembers call.
   */
  private final dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> configurationProvider;

  public GemiusWebViewFragment_MembersInjector(dagger.internal.Provider<ArticleBridge> articleBridgeProvider, dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> configurationProvider) {
    this.articleBridgeProvider = articleBridgeProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<GemiusWebViewFragment> create(dagger.internal.Provider<ArticleBridge> articleBridgeProvider, dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> configurationProvider) {
    return new GemiusWebViewFragment_MembersInjector(articleBridgeProvider, configurationProvider);
  }

  /**
   * Overload for plain javax Providers; wraps each one so the instance holds only dagger.internal.Provider instances.
   */
  public static MembersInjector<GemiusWebViewFragment> create(Provider<ArticleBridge> articleBridgeProvider, Provider<AppTemplateApplicationConfiguration.AppConfiguration> configurationProvider) {
    return new GemiusWebViewFragment_MembersInjector(
        Providers.asDaggerProvider(articleBridgeProvider), Providers.asDaggerProvider(configurationProvider));
  }

  @Override
  public void injectMembers(GemiusWebViewFragment instance) {
    // The bridge is assigned before the configuration, and each value is fetched from its provider
    // at the moment of injection.
    injectArticleBridge(instance, articleBridgeProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  /**
   * Writes the field directly, which works only because the field is reachable from this package.
   */
  public static void injectArticleBridge(GemiusWebViewFragment instance, ArticleBridge articleBridge) {
    instance.articleBridge = articleBridge;
  }

  /**
   * Writes the field directly, bypassing any setter on the fragment.
   */
  public static void injectConfiguration(GemiusWebViewFragment instance, AppTemplateApplicationConfiguration.AppConfiguration configuration) {
    instance.configuration = configuration;
  }
}
