/*
 * Supplies the about-screen view configuration by delegating to
 * ConfigurationModule.providesAboutConfiguration. get() and the static helper both lead to the
 * same module call, and only the module is needed as input.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class ConfigurationModule_ProvidesAboutConfigurationFactory implements Factory<AppTemplateViewConfiguration.AboutConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesAboutConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateViewConfiguration.AboutConfiguration get() {
    return providesAboutConfiguration(module);
  }

  public static ConfigurationModule_ProvidesAboutConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesAboutConfigurationFactory(module);
  }

  public static AppTemplateViewConfiguration.AboutConfiguration providesAboutConfiguration(
      ConfigurationModule module) {
    // Guards the graph against a null configuration: a null return throws here instead of reaching
    // whatever consumes AboutConfiguration.
    return Preconditions.checkNotNullFromProvides(module.providesAboutConfiguration());
  }
}
