/*
 * Builds an AdvertisementListProvider from an advertisement configuration and a PrivacyWrapper.
 * Both inputs come from providers held as fields. get() pulls each one and hands both to
 * ConfigurationModule.providesAdvertisementListDecorator through the static helper, which rejects
 * a null result. Two create overloads accept either javax.inject or Dagger providers.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;

public final class ConfigurationModule_ProvidesAdvertisementListDecoratorFactory implements Factory<AdvertisementListProvider> {
  private final ConfigurationModule module;

  /**
   * Read once per get(); its value becomes the first argument to the module method.
   */
  private final dagger.internal.Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  /**
   * Also read per get(), after the advertisement provider. It supplies the second module argument.
   */
  private final dagger.internal.Provider<PrivacyWrapper> privacyWrapperProvider;

  public ConfigurationModule_ProvidesAdvertisementListDecoratorFactory(ConfigurationModule module,
      dagger.internal.Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      dagger.internal.Provider<PrivacyWrapper> privacyWrapperProvider) {
    this.module = module;
    this.advertisementProvider = advertisementProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
  }

  @Override
  public AdvertisementListProvider get() {
    // Arguments are evaluated left to right, so the advertisement is obtained before the privacy
    // wrapper. If the first provider throws, the second is never queried.
    return providesAdvertisementListDecorator(module, advertisementProvider.get(), privacyWrapperProvider.get());
  }

  public static ConfigurationModule_ProvidesAdvertisementListDecoratorFactory create(
      ConfigurationModule module,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider) {
    // Each javax.inject provider is wrapped separately, so the constructor only ever receives
    // Dagger provider types.
    return new ConfigurationModule_ProvidesAdvertisementListDecoratorFactory(module, Providers.asDaggerProvider(advertisementProvider), Providers.asDaggerProvider(privacyWrapperProvider));
  }

  public static ConfigurationModule_ProvidesAdvertisementListDecoratorFactory create(
      ConfigurationModule module,
      dagger.internal.Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      dagger.internal.Provider<PrivacyWrapper> privacyWrapperProvider) {
    return new ConfigurationModule_ProvidesAdvertisementListDecoratorFactory(module, advertisementProvider, privacyWrapperProvider);
  }

  public static AdvertisementListProvider providesAdvertisementListDecorator(
      ConfigurationModule module,
      AppTemplateAdvertisementConfiguration.Advertisement advertisement, PrivacyWrapper privacyWrapper) {
    // A null decorator from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(module.providesAdvertisementListDecorator(advertisement, privacyWrapper));
  }
}
