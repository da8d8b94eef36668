/*
 * Resolves the SplashBanner binding for Dagger by calling ConfigurationModule on every get(). The
 * static create builds the factory, and the static providesSplashBanner performs the lookup.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration.SplashBanner;

public final class ConfigurationModule_ProvidesSplashBannerFactory implements Factory<SplashBanner> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesSplashBannerFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public SplashBanner get() {
    return providesSplashBanner(module);
  }

  public static ConfigurationModule_ProvidesSplashBannerFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesSplashBannerFactory(module);
  }

  /**
   * Dagger's precondition rejects a null banner from the module with a NullPointerException.
   */
  public static SplashBanner providesSplashBanner(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSplashBanner());
  }
}
