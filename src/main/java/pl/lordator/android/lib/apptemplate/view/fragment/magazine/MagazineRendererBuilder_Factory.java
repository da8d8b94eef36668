/*
 * Dagger factory for MagazineRendererBuilder. It keeps six providers, and on each get it asks
 * every one for a value and passes the values in order to the constructor. Each call therefore
 * builds a new builder whose header and footer prototypes are registered again. There is no field
 * injection step, because the builder takes all its dependencies through the constructor. The
 * create overloads take either javax.inject providers, which are wrapped with asDaggerProvider, or
 * Dagger providers passed straight through.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import static dagger.internal.Providers.asDaggerProvider;

import androidx.annotation.Nullable;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DateMapper;
import pl.lordator.android.lib.apptemplate.paywall.composer.PaidContentVerifier;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.CustomSectionRendererFactory;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;

public final class MagazineRendererBuilder_Factory implements Factory<MagazineRendererBuilder> {
  /**
   * Providers stay unresolved until get is called.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<DateMapper> dateMapperProvider;

  private final Provider<DataRendererFactory> dataRendererFactoryProvider;

  private final Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  /**
   * The value this provider returns may be null, as the builder's constructor allows, and the same
   * holds for the next provider.
   */
  private final Provider<PaidContentVerifier> paidContentVerifierProvider;

  private final Provider<CustomSectionRendererFactory> customSectionRendererFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved here, so a failing provider shows up only on
   * get.
   */
  public MagazineRendererBuilder_Factory(Provider<Tracker> trackerProvider,
      Provider<DateMapper> dateMapperProvider,
      Provider<DataRendererFactory> dataRendererFactoryProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<PaidContentVerifier> paidContentVerifierProvider,
      Provider<CustomSectionRendererFactory> customSectionRendererFactoryProvider) {
    this.trackerProvider = trackerProvider;
    this.dateMapperProvider = dateMapperProvider;
    this.dataRendererFactoryProvider = dataRendererFactoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.paidContentVerifierProvider = paidContentVerifierProvider;
    this.customSectionRendererFactoryProvider = customSectionRendererFactoryProvider;
  }

  @Override
  public MagazineRendererBuilder get() {
    // Providers are read in constructor order; the two nullable ones may return null, which
    // newInstance passes on unchanged.
    return newInstance(
        trackerProvider.get(),
        dateMapperProvider.get(),
        dataRendererFactoryProvider.get(),
        appConfigurationProvider.get(),
        paidContentVerifierProvider.get(),
        customSectionRendererFactoryProvider.get());
  }

  /**
   * Wraps each javax.inject.Provider with asDaggerProvider; values are still fetched only in get.
   */
  public static MagazineRendererBuilder_Factory create(javax.inject.Provider<Tracker> trackerProvider,
      javax.inject.Provider<DateMapper> dateMapperProvider,
      javax.inject.Provider<DataRendererFactory> dataRendererFactoryProvider,
      javax.inject.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<PaidContentVerifier> paidContentVerifierProvider,
      javax.inject.Provider<CustomSectionRendererFactory> customSectionRendererFactoryProvider) {
    return new MagazineRendererBuilder_Factory(asDaggerProvider(trackerProvider), asDaggerProvider(dateMapperProvider), asDaggerProvider(dataRendererFactoryProvider), asDaggerProvider(appConfigurationProvider), asDaggerProvider(paidContentVerifierProvider), asDaggerProvider(customSectionRendererFactoryProvider));
  }

  /**
   * Dagger providers go straight to the constructor.
   */
  public static MagazineRendererBuilder_Factory create(
      Provider<Tracker> trackerProvider, Provider<DateMapper> dateMapperProvider,
      Provider<DataRendererFactory> dataRendererFactoryProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<PaidContentVerifier> paidContentVerifierProvider,
      Provider<CustomSectionRendererFactory> customSectionRendererFactoryProvider) {
    return new MagazineRendererBuilder_Factory(
        trackerProvider,
        dateMapperProvider,
        dataRendererFactoryProvider,
        appConfigurationProvider,
        paidContentVerifierProvider,
        customSectionRendererFactoryProvider);
  }

  public static MagazineRendererBuilder newInstance(Tracker tracker, DateMapper dateMapper,
      DataRendererFactory dataRendererFactory, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration,
      @Nullable PaidContentVerifier paidContentVerifier,
      @Nullable CustomSectionRendererFactory customSectionRendererFactory) {
    return new MagazineRendererBuilder(tracker, dateMapper, dataRendererFactory, appConfiguration, paidContentVerifier, customSectionRendererFactory);
  }
}
