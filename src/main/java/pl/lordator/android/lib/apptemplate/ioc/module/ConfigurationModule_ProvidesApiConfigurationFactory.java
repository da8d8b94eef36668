/*
 * Supplies the nested API configuration by delegating to
 * ConfigurationModule.providesApiConfiguration. get() and the static helper share one code path,
 * and the module is the only input.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public final class ConfigurationModule_ProvidesApiConfigurationFactory implements Factory<AppTemplateApplicationConfiguration.ApiConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesApiConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateApplicationConfiguration.ApiConfiguration get() {
    return providesApiConfiguration(module);
  }

  public static ConfigurationModule_ProvidesApiConfigurationFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesApiConfigurationFactory(module);
  }

  public static AppTemplateApplicationConfiguration.ApiConfiguration providesApiConfiguration(
      ConfigurationModule module) {
    // A null ApiConfiguration from the module throws here instead of propagating into the graph.
    return Preconditions.checkNotNullFromProvides(module.providesApiConfiguration());
  }
}
