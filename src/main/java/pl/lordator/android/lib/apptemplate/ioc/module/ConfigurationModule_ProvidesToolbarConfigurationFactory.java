/*
 * Supplies the toolbar configuration to Dagger by delegating to the ConfigurationModule it holds.
 * get() and the static providesToolbarConfiguration take the same path, so calls with or without a
 * factory object behave alike.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class ConfigurationModule_ProvidesToolbarConfigurationFactory
    implements Factory<AppTemplateViewConfiguration.ToolbarConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesToolbarConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateViewConfiguration.ToolbarConfiguration get() {
  return providesToolbarConfiguration(module);
}

  public static ConfigurationModule_ProvidesToolbarConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesToolbarConfigurationFactory(module);
  }

  public static AppTemplateViewConfiguration.ToolbarConfiguration providesToolbarConfiguration(ConfigurationModule instance) {
    // Throws NullPointerException if the module method returns null, so a missing toolbar
    // configuration fails here rather than in whatever consumes it.
    return Preconditions.checkNotNullFromProvides(instance.providesToolbarConfiguration());
  }
}
