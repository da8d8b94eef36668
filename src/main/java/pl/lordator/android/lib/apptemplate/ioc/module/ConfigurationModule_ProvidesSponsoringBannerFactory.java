/*
 * Supplies the SponsoringBanner that ConfigurationModule returns, asking the module afresh on each
 * get() call. This class stores only the module and never keeps a banner of its own between calls.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration.SponsoringBanner;

public final class ConfigurationModule_ProvidesSponsoringBannerFactory implements Factory<SponsoringBanner> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesSponsoringBannerFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public SponsoringBanner get() {
    return providesSponsoringBanner(module);
  }

  public static ConfigurationModule_ProvidesSponsoringBannerFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesSponsoringBannerFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null, because the binding is not declared
   * nullable.
   */
  public static SponsoringBanner providesSponsoringBanner(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSponsoringBanner());
  }
}
