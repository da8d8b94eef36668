package pl.lordator.android.lib.apptemplate.ioc.module;

import gb.b_2;
import gb.d_2;

import pl.lordator.android.lib.apptemplate.configuration.SneakPeekListDecorator;

/**
 * Kept because SneakPeekListDecorator is used here without type arguments.
 */
@SuppressWarnings("rawtypes")
public final class ConfigurationModule_ProvidesSearchModificationConfigurationFactory implements b_2<SneakPeekListDecorator> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesSearchModificationConfigurationFactory(
      ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public SneakPeekListDecorator get() {
    return providesSearchModificationConfiguration(module);
  }

  public static ConfigurationModule_ProvidesSearchModificationConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesSearchModificationConfigurationFactory(module);
  }

  public static SneakPeekListDecorator providesSearchModificationConfiguration(
      ConfigurationModule instance) {
    // Asks the module for the search-specific decorator, a separate binding from
    // providesModificationConfiguration, and passes it through d_2.checkNotNullFromProvides.
    return d_2.checkNotNullFromProvides(instance.providesSearchModificationConfiguration());
  }
}
