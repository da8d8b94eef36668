package pl.lordator.android.lib.apptemplate.ioc.module;

import gb.b_2;
import gb.d_2;

import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;

/**
 * Factory for the list-elements injection configuration exposed under the daily needs name. It
 * asks the module again on each call.
 */
public final class ConfigurationModule_ProvidesDailyneedsConfigurationFactory
    implements b_2 {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesDailyneedsConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesDailyneedsConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesDailyneedsConfigurationFactory(module);
  }

  @Override
  public ListElementsInjectionConfiguration get() {
    return providesDailyneedsConfiguration(module);
  }

  public static ListElementsInjectionConfiguration providesDailyneedsConfiguration(
      ConfigurationModule module) {
    // A null configuration is rejected before it reaches the list code.
    return d_2.checkNotNullFromProvides(module.providesDailyneedsConfiguration());
  }
}
