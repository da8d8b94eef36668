/*
 * Supplies the nested app configuration through ConfigurationModule.providesAppConfiguration.
 * Every get() makes a fresh module call because the factory keeps no instance.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public final class ConfigurationModule_ProvidesAppConfigurationFactory implements Factory<AppTemplateApplicationConfiguration.AppConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesAppConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateApplicationConfiguration.AppConfiguration get() {
    return providesAppConfiguration(module);
  }

  public static ConfigurationModule_ProvidesAppConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesAppConfigurationFactory(module);
  }

  public static AppTemplateApplicationConfiguration.AppConfiguration providesAppConfiguration(
      ConfigurationModule module) {
    // Rejects a null AppConfiguration with an exception, so a successful get() always yields a
    // non-null value.
    return Preconditions.checkNotNullFromProvides(module.providesAppConfiguration());
  }
}
