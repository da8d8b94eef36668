/*
 * Builds an AdvertisementListProvider for Dagger from a ConfigurationModule and two upstream
 * providers, one for Advertisement and one for PrivacyWrapper. Each get() resolves both
 * dependencies again and passes them to the module, so this factory caches nothing. The two create
 * overloads differ only in the kind of provider they accept. Plain javax.inject providers are
 * wrapped, and Dagger's own providers are stored as passed.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AdvertisementListProvider;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration.Advertisement;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;

public final class ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory implements Factory<AdvertisementListProvider> {
  private final ConfigurationModule module;

  /**
   * This provider is queried on every get(), so whether the same Advertisement is reused depends
   * on how the provider was built.
   */
  private final dagger.internal.Provider<Advertisement> advertisementProvider;

  private final dagger.internal.Provider<PrivacyWrapper> privacyWrapperProvider;

  public ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory(
      ConfigurationModule module,
      dagger.internal.Provider<Advertisement> advertisementProvider,
      dagger.internal.Provider<PrivacyWrapper> privacyWrapperProvider) {
    this.module = module;
    this.advertisementProvider = advertisementProvider;
    this.privacyWrapperProvider = privacyWrapperProvider;
  }

  @Override
  public AdvertisementListProvider get() {
    // Java evaluates arguments left to right, so the Advertisement is resolved before the
    // PrivacyWrapper.
    return providesNativeAdvertisementListDecorator(module, advertisementProvider.get(), privacyWrapperProvider.get());
  }

  /**
   * Adapts javax.inject providers through Providers.asDaggerProvider, so the constructor only ever
   * stores Dagger provider types.
   */
  public static ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory create(
      ConfigurationModule module,
      Provider<Advertisement> advertisementProvider,
      Provider<PrivacyWrapper> privacyWrapperProvider) {
    return new ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory(
        module,
        Providers.asDaggerProvider(advertisementProvider),
        Providers.asDaggerProvider(privacyWrapperProvider));
  }

  public static ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory create(
      ConfigurationModule module,
      dagger.internal.Provider<Advertisement> advertisementProvider,
      dagger.internal.Provider<PrivacyWrapper> privacyWrapperProvider) {
    return new ConfigurationModule_ProvidesNativeAdvertisementListDecoratorFactory(
        module,
        advertisementProvider,
        privacyWrapperProvider);
  }

  public static AdvertisementListProvider providesNativeAdvertisementListDecorator(
      ConfigurationModule instance,
      Advertisement advertisement,
      PrivacyWrapper privacyWrapper) {
    // Throws a NullPointerException if the module returns null for the given advertisement and
    // privacy wrapper.
    return Preconditions.checkNotNullFromProvides(instance.providesNativeAdvertisementListDecorator(advertisement, privacyWrapper));
  }
}
