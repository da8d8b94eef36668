/*
 * Dagger factory for SneakPeekConfigurationController that keeps one provider per constructor
 * argument, eight in all, and calls newInstance with a value from each on every get(). The create
 * overloads accept either javax.inject providers, adapted one by one, or Dagger providers stored
 * as they are. The argument order is the same in the fields, constructor, create, newInstance and
 * the controller's constructor, so adding or reordering a dependency means changing all of them
 * together.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class SneakPeekConfigurationController_Factory implements Factory<SneakPeekConfigurationController> {
  /**
   * One provider per controller constructor parameter, held for the factory's lifetime.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Unlike its neighbours, this field lacks the Provider suffix, yet it still holds a provider
   * whose get() returns the ImageUrlProvider.
   */
  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  private final Provider<AppTemplateAnalyticsConfiguration.Gemius> gemiusProvider;

  /**
   * Inside the controller, the app configuration also supplies the version name and the Wi-Fi
   * autoplay flag.
   */
  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Only stores the providers; nothing is asked of them until get().
   */
  public SneakPeekConfigurationController_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ImageUrlProvider> imageUrlProvider, Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateAnalyticsConfiguration.Gemius> gemiusProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.advertisementProvider = advertisementProvider;
    this.gemiusProvider = gemiusProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SneakPeekConfigurationController get() {
    // Providers are asked left to right in constructor order; each call creates a new controller,
    // and if one provider throws, the remaining ones are not asked.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), imageUrlProvider.get(), onetAnalyticsProvider.get(), advertisementProvider.get(), gemiusProvider.get(), appConfigurationProvider.get(), okHttpClientProvider.get());
  }

  public static SneakPeekConfigurationController_Factory create(
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider,
      javax.inject.Provider<ImageUrlProvider> imageUrlProvider,
      javax.inject.Provider<OnetAnalytics> onetAnalyticsProvider,
      javax.inject.Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      javax.inject.Provider<AppTemplateAnalyticsConfiguration.Gemius> gemiusProvider,
      javax.inject.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    // Each javax.inject provider goes through Providers.asDaggerProvider so that every field has
    // Dagger's Provider type.
    return new SneakPeekConfigurationController_Factory(Providers.asDaggerProvider(threadExecutorProvider), Providers.asDaggerProvider(postExecutionThreadProvider), Providers.asDaggerProvider(imageUrlProvider), Providers.asDaggerProvider(onetAnalyticsProvider), Providers.asDaggerProvider(advertisementProvider), Providers.asDaggerProvider(gemiusProvider), Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(okHttpClientProvider));
  }

  public static SneakPeekConfigurationController_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ImageUrlProvider> imageUrlProvider, Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<AppTemplateAnalyticsConfiguration.Gemius> gemiusProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // No wrapping is needed; the providers are kept as passed.
    return new SneakPeekConfigurationController_Factory(threadExecutorProvider, postExecutionThreadProvider, imageUrlProvider, onetAnalyticsProvider, advertisementProvider, gemiusProvider, appConfigurationProvider, okHttpClientProvider);
  }

  public static SneakPeekConfigurationController newInstance(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      ImageUrlProvider imageUrlProvider, OnetAnalytics onetAnalytics,
      AppTemplateAdvertisementConfiguration.Advertisement advertisement,
      AppTemplateAnalyticsConfiguration.Gemius gemius,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
      OkHttpClient okHttpClient) {
    // Builds from ready values, bypassing providers; the controller's constructor reads the
    // application version from appConfiguration right away, so a null there fails at once.
    return new SneakPeekConfigurationController(threadExecutor, postExecutionThread, imageUrlProvider, onetAnalytics, advertisement, gemius, appConfiguration, okHttpClient);
  }
}
