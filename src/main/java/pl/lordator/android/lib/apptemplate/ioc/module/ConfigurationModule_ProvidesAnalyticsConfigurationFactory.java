/*
 * Supplies the analytics configuration by calling
 * ConfigurationModule.providesAnalyticsConfiguration whenever get() runs. It depends only on the
 * module and holds no result.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;

public final class ConfigurationModule_ProvidesAnalyticsConfigurationFactory implements Factory<AppTemplateAnalyticsConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesAnalyticsConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateAnalyticsConfiguration get() {
    return providesAnalyticsConfiguration(module);
  }

  public static ConfigurationModule_ProvidesAnalyticsConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesAnalyticsConfigurationFactory(module);
  }

  public static AppTemplateAnalyticsConfiguration providesAnalyticsConfiguration(
      ConfigurationModule module) {
    // Returning null from the module makes this throw, so consumers of
    // AppTemplateAnalyticsConfiguration never receive null from this path.
    return Preconditions.checkNotNullFromProvides(module.providesAnalyticsConfiguration());
  }
}
