/*
 * Supplies the advertisement configuration by calling ConfigurationModule.providesAdvertisement on
 * each get(). The factory has no inputs besides the module and caches nothing.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAdvertisementConfiguration;

public final class ConfigurationModule_ProvidesAdvertisementFactory implements Factory<AppTemplateAdvertisementConfiguration.Advertisement> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesAdvertisementFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateAdvertisementConfiguration.Advertisement get() {
    return providesAdvertisement(module);
  }

  public static ConfigurationModule_ProvidesAdvertisementFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesAdvertisementFactory(module);
  }

  public static AppTemplateAdvertisementConfiguration.Advertisement providesAdvertisement(
      ConfigurationModule module) {
    // If the module returns null, this throws instead of handing null to the advertisement
    // decorators that consume this value.
    return Preconditions.checkNotNullFromProvides(module.providesAdvertisement());
  }
}
