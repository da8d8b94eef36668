/*
 * Feeds Dagger the PianoConfiguration returned by ConfigurationModule. Each get() call asks the
 * module anew, so any sharing of one instance has to come from the module itself. The static
 * create builds the factory, and the static method does the lookup.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.PianoConfiguration;

public final class ConfigurationModule_ProvidesPianoConfigurationFactory implements Factory<PianoConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesPianoConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public PianoConfiguration get() {
    return providesPianoConfiguration(module);
  }

  public static ConfigurationModule_ProvidesPianoConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesPianoConfigurationFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null, because this binding is not declared
   * nullable.
   */
  public static PianoConfiguration providesPianoConfiguration(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPianoConfiguration());
  }
}
