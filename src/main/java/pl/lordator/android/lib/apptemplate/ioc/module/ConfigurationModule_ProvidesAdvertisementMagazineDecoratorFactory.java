/*
 * Produces an AdvertisementListProvider, the same type the list decorator factory yields, but
 * through ConfigurationModule.providesAdvertisementMagazineDecorator. The advertisement
 * configuration and PrivacyWrapper are held as providers. Each get() resolves both and passes them
 * to the static helper, which throws on a null result. Nothing is stored between calls.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;

public final class ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory implements Factory<AdvertisementListProvider> {
  private final ConfigurationModule module;

  /**
   * Resolved inside each get() and passed as the module's first argument.
   */
  private final dagger.internal.Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider;

  /**
   * Resolved after the advertisement provider on each get() and passed as the second argument.
   */
  private final dagger.internal.Provider<PrivacyWrapper> privacyWrapperProvider;

  public ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory(ConfigurationModule module,
      dagger.internal.Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      dagger.internal.Provider<PrivacyWrapper> privacyWrapperProvider) {
    this.module = module;
    this.advertisementProvider = advertisementProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
  }

  @Override
  public AdvertisementListProvider get() {
    // Left-to-right evaluation means the advertisement is fetched first. If it throws, the privacy
    // wrapper provider is not touched.
    return providesAdvertisementMagazineDecorator(module, advertisementProvider.get(), privacyWrapperProvider.get());
  }

  public static ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory create(
      ConfigurationModule module,
      Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider) {
    // Both javax.inject providers are adapted individually to Dagger's internal provider type.
    return new ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory(module, Providers.asDaggerProvider(advertisementProvider), Providers.asDaggerProvider(privacyWrapperProvider));
  }

  public static ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory create(
      ConfigurationModule module,
      dagger.internal.Provider<AppTemplateAdvertisementConfiguration.Advertisement> advertisementProvider,
      dagger.internal.Provider<PrivacyWrapper> privacyWrapperProvider) {
    return new ConfigurationModule_ProvidesAdvertisementMagazineDecoratorFactory(module, advertisementProvider, privacyWrapperProvider);
  }

  public static AdvertisementListProvider providesAdvertisementMagazineDecorator(
      ConfigurationModule module,
      AppTemplateAdvertisementConfiguration.Advertisement advertisement, PrivacyWrapper privacyWrapper) {
    // A null magazine decorator from the module causes an exception here instead of a null
    // injection.
    return Preconditions.checkNotNullFromProvides(module.providesAdvertisementMagazineDecorator(advertisement, privacyWrapper));
  }
}
