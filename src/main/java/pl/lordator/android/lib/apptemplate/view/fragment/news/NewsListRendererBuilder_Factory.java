/*
 * Dagger factory that builds NewsListRendererBuilder from six providers. The create methods only
 * store the providers. get reads a value from each provider and passes the values to newInstance,
 * which calls the injectable constructor directly. Nothing is cached, so each get call builds a
 * new builder with new renderer prototypes.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import androidx.annotation.Nullable;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;

public final class NewsListRendererBuilder_Factory implements Factory<NewsListRendererBuilder> {
  /**
   * One provider per constructor argument, kept in constructor parameter order. They are read only
   * in get, so no provider is consulted until a builder is requested.
   */
  private final Provider<Tracker> trackerProvider;
  private final Provider<DateMapper> articleDateMapperProvider;
  private final Provider<DataRendererFactory> dataRendererFactoryProvider;
  private final Provider<AppConfiguration> appConfigurationProvider;
  /**
   * Its value may be null, since newInstance and the builder constructor both accept a null
   * verifier.
   */
  private final Provider<PaidContentVerifier> paidContentVerifierProvider;
  private final Provider<CustomSectionRendererFactory> customSectionRendererFactoryProvider;

  /**
   * Stores the providers only; no provider is read until get is called.
   */
  public NewsListRendererBuilder_Factory(Provider<Tracker> trackerProvider,
                                         Provider<DateMapper> articleDateMapperProvider,
                                         Provider<DataRendererFactory> dataRendererFactoryProvider,
                                         Provider<AppConfiguration> appConfigurationProvider,
                                         Provider<PaidContentVerifier> paidContentVerifierProvider,
                                         Provider<CustomSectionRendererFactory> customSectionRendererFactoryProvider) {
    this.trackerProvider = trackerProvider;
    this.articleDateMapperProvider = articleDateMapperProvider;
    this.dataRendererFactoryProvider = dataRendererFactoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.paidContentVerifierProvider = paidContentVerifierProvider;
    this.customSectionRendererFactoryProvider = customSectionRendererFactoryProvider;
  }

  @Override
  public NewsListRendererBuilder get() {
    // Providers are read in argument order, tracker first. If any provider throws, no builder is
    // created.
    return newInstance(trackerProvider.get(), articleDateMapperProvider.get(),
            dataRendererFactoryProvider.get(), appConfigurationProvider.get(),
            paidContentVerifierProvider.get(), customSectionRendererFactoryProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider before storing
   * it, so the factory always holds dagger.internal providers.
   */
  public static NewsListRendererBuilder_Factory create(
      javax.inject.Provider<Tracker> trackerProvider,
      javax.inject.Provider<DateMapper> articleDateMapperProvider,
      javax.inject.Provider<DataRendererFactory> dataRendererFactoryProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<PaidContentVerifier> paidContentVerifierProvider,
      javax.inject.Provider<CustomSectionRendererFactory> customSectionRendererFactoryProvider) {
    return new NewsListRendererBuilder_Factory(
            Providers.asDaggerProvider(trackerProvider),
            Providers.asDaggerProvider(articleDateMapperProvider),
            Providers.asDaggerProvider(dataRendererFactoryProvider),
            Providers.asDaggerProvider(appConfigurationProvider),
            Providers.asDaggerProvider(paidContentVerifierProvider),
            Providers.asDaggerProvider(customSectionRendererFactoryProvider));
  }

  /**
   * Overload for providers that are already dagger.internal providers; they are stored unchanged.
   */
  public static NewsListRendererBuilder_Factory create(
          Provider<Tracker> trackerProvider,
          Provider<DateMapper> articleDateMapperProvider,
          Provider<DataRendererFactory> dataRendererFactoryProvider,
          Provider<AppConfiguration> appConfigurationProvider,
          Provider<PaidContentVerifier> paidContentVerifierProvider,
          Provider<CustomSectionRendererFactory> customSectionRendererFactoryProvider) {
    return new NewsListRendererBuilder_Factory(trackerProvider, articleDateMapperProvider,
            dataRendererFactoryProvider, appConfigurationProvider, paidContentVerifierProvider,
            customSectionRendererFactoryProvider);
  }

  /**
   * Builds the builder from ready values rather than providers, passing them to the constructor in
   * the same order. No null checks happen here, so the constructor receives whatever it is given.
   */
  public static NewsListRendererBuilder newInstance(Tracker tracker,
                                                    DateMapper articleDateMapper,
                                                    DataRendererFactory dataRendererFactory,
                                                    AppConfiguration appConfiguration,
                                                    @Nullable PaidContentVerifier paidContentVerifier,
                                                    CustomSectionRendererFactory customSectionRendererFactory) {
    return new NewsListRendererBuilder(tracker, articleDateMapper, dataRendererFactory, appConfiguration, paidContentVerifier, customSectionRendererFactory);
  }
}
