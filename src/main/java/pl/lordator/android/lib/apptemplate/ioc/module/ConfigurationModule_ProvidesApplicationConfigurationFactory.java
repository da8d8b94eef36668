/*
 * Supplies the application configuration that the bookmark, lifecycle and account factories take
 * as input. It calls ConfigurationModule.providesApplicationConfiguration on each get() and holds
 * no copy.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public final class ConfigurationModule_ProvidesApplicationConfigurationFactory implements Factory<AppTemplateApplicationConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesApplicationConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateApplicationConfiguration get() {
    return providesApplicationConfiguration(module);
  }

  public static ConfigurationModule_ProvidesApplicationConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesApplicationConfigurationFactory(module);
  }

  public static AppTemplateApplicationConfiguration providesApplicationConfiguration(
      ConfigurationModule module) {
    // Null from the module throws here, before any dependent factory could receive it.
    return Preconditions.checkNotNullFromProvides(module.providesApplicationConfiguration());
  }
}
