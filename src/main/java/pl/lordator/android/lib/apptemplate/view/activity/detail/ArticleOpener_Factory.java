/*
 * Implements Dagger's Factory for ArticleOpener and holds one Provider per constructor argument.
 * get pulls a value from each provider and builds a new ArticleOpener on every call, so no
 * instance is cached here. create wraps the providers, and newInstance builds from values already
 * in hand.
 */
package pl.lordator.android.lib.apptemplate.view.activity.detail;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;

public final class ArticleOpener_Factory implements Factory<ArticleOpener> {
  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<ArticleBridge> articleBridgeProvider;

  private final Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider;

  public ArticleOpener_Factory(Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<ArticleBridge> articleBridgeProvider,
      Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider) {
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.articleBridgeProvider = articleBridgeProvider;
    this.articleFilterFactoryProvider = articleFilterFactoryProvider;
  }

  @Override
  public ArticleOpener get() {
    // The argument order must match the ArticleOpener constructor: remote configuration, bridge,
    // then filter factory. Any reuse of instances depends on the providers, because this method
    // always calls the constructor.
    return newInstance(remoteConfigurationProvider.get(), articleBridgeProvider.get(), articleFilterFactoryProvider.get());
  }

  public static ArticleOpener_Factory create(Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<ArticleBridge> articleBridgeProvider,
      Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider) {
    return new ArticleOpener_Factory(remoteConfigurationProvider, articleBridgeProvider, articleFilterFactoryProvider);
  }

  public static ArticleOpener newInstance(RemoteConfiguration remoteConfiguration,
      ArticleBridge articleBridge, AppTemplateViewConfiguration.ArticleFilterFactory articleFilterFactory) {
    // The constructor uses the filter factory straight away to create its filter.
    return new ArticleOpener(remoteConfiguration, articleBridge, articleFilterFactory);
  }
}
