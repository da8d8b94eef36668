/*
 * Supplies the whole AppTemplateViewConfiguration to Dagger from a held ConfigurationModule; get()
 * routes through the static providesViewConfiguration, which calls the module and rejects a null
 * result.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class ConfigurationModule_ProvidesViewConfigurationFactory
    implements Factory<AppTemplateViewConfiguration> {
  /**
   * The module whose providesViewConfiguration runs on every get(); nothing is cached here, so
   * each call asks the module again.
   */
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesViewConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateViewConfiguration get() {
  return providesViewConfiguration(module);
}

  public static ConfigurationModule_ProvidesViewConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesViewConfigurationFactory(module);
  }

  public static AppTemplateViewConfiguration providesViewConfiguration(
      ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewConfiguration());
  }
}
