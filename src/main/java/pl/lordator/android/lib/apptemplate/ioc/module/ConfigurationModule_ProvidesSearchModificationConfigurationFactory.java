/*
 * Gives Dagger the SneakPeekListDecorator that ConfigurationModule returns from
 * providesSearchModificationConfiguration, calling the module again on every get(). It is a
 * separate binding of the same raw decorator type used for the modification configuration, which
 * is why raw-type warnings are suppressed.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.SneakPeekListDecorator;

@SuppressWarnings("rawtypes")
public final class ConfigurationModule_ProvidesSearchModificationConfigurationFactory implements Factory<SneakPeekListDecorator> {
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

  /**
   * Throws a NullPointerException if the module returns null for the search decorator.
   */
  public static SneakPeekListDecorator providesSearchModificationConfiguration(
      ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchModificationConfiguration());
  }
}
