/*
 * Gives Dagger the SneakPeekListDecorator that ConfigurationModule returns from
 * providesModificationConfiguration, calling the module again on every get(). The decorator type
 * is used raw, with no type arguments, which is why raw-type warnings are suppressed on the class.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.SneakPeekListDecorator;

@SuppressWarnings("rawtypes")
public final class ConfigurationModule_ProvidesModificationConfigurationFactory implements Factory<SneakPeekListDecorator> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesModificationConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public SneakPeekListDecorator get() {
    return providesModificationConfiguration(module);
  }

  public static ConfigurationModule_ProvidesModificationConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesModificationConfigurationFactory(module);
  }

  /**
   * A null from the module is turned into a NullPointerException, so callers of this static form
   * always receive a decorator.
   */
  public static SneakPeekListDecorator providesModificationConfiguration(
      ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesModificationConfiguration());
  }
}
