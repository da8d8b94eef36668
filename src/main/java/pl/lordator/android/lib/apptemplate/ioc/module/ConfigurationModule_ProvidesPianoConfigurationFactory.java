package pl.lordator.android.lib.apptemplate.ioc.module;

import gb.b_2;
import gb.d_2;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.PianoConfiguration;

/**
 * Stores only the module, so each get() produces whatever the module returns at that moment.
 */
public final class ConfigurationModule_ProvidesPianoConfigurationFactory implements b_2<PianoConfiguration> {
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

  public static PianoConfiguration providesPianoConfiguration(ConfigurationModule instance) {
    // The value goes through d_2.checkNotNullFromProvides, unlike the @Nullable providers beside
    // it.
    return d_2.checkNotNullFromProvides(instance.providesPianoConfiguration());
  }
}
