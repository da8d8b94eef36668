package pl.lordator.android.lib.apptemplate.ioc.module;

import gb.b_2;
import gb.d_2;
import gb.e_2;
import gb.g_2;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration.Advertisement;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;

/**
 * Holds two dependency providers and reads each one again on every get(), so no advertisement or
 * privacy wrapper is kept between calls.
 */
public final class ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory implements b_2<AdvertisementListProvider> {
  private final ConfigurationModule module;

  private final e_2<Advertisement> advertisementProvider;

  private final e_2<PrivacyWrapper> privacyWrapperProvider;

  public ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory(
      ConfigurationModule module,
      e_2<Advertisement> advertisementProvider,
      e_2<PrivacyWrapper> privacyWrapperProvider) {
    this.module = module;
    this.advertisementProvider = advertisementProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
  }

  @Override
  public AdvertisementListProvider get() {
    // Both dependencies are fetched before the module is called, advertisement first.
    return providesNativeAdvertisementListDecorator(module, advertisementProvider.get(), privacyWrapperProvider.get());
  }

  /**
   * This overload accepts plain javax.inject providers and wraps each one with
   * g_2.asDaggerProvider before storing it.
   */
  public static ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory create(
      ConfigurationModule module,
      Provider<Advertisement> advertisementProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider) {
    return new ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory(
        module,
        g_2.asDaggerProvider(advertisementProvider),
        g_2.asDaggerProvider(privacyWrapperProvider));
  }

  /**
   * This overload takes e_2 providers and stores them as they are, with no wrapping.
   */
  public static ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory create(
      ConfigurationModule module,
      e_2<Advertisement> advertisementProvider,
      e_2<PrivacyWrapper> privacyWrapperProvider) {
    return new ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory(
        module,
        advertisementProvider,
        privacyWrapperProvider);
  }

  public static AdvertisementListProvider providesNativeAdvertisementListDecorator(
      ConfigurationModule instance,
      Advertisement advertisement,
      PrivacyWrapper privacyWrapper) {
    // Both arguments are passed straight to the module, and the result goes through
    // d_2.checkNotNullFromProvides.
    return d_2.checkNotNullFromProvides(instance.providesNativeAdvertisementListDecorator(advertisement, privacyWrapper));
  }
}
