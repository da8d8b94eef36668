/*
 * Supplies Dagger with the OcdnConfiguration that ConfigurationModule returns, calling the module
 * again on each get(). Construction goes through the static create. The lookup itself sits in the
 * static providesOcdnConfiguration, so it can also be used without an instance.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.OcdnConfiguration;

public final class ConfigurationModule_ProvidesOcdnConfigurationFactory implements Factory<OcdnConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesOcdnConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public OcdnConfiguration get() {
    return providesOcdnConfiguration(module);
  }

  public static ConfigurationModule_ProvidesOcdnConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesOcdnConfigurationFactory(module);
  }

  /**
   * Dagger's not-null precondition fails with a NullPointerException when the module returns no
   * configuration.
   */
  public static OcdnConfiguration providesOcdnConfiguration(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesOcdnConfiguration());
  }
}
