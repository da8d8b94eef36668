/*
 * Provides the ListElementsInjectionConfiguration bound under the Dailyneeds name by calling
 * ConfigurationModule.providesDailyneedsConfiguration on each get(). The factory holds only the
 * module and does no caching.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.ListElementsInjectionConfiguration;

public final class ConfigurationModule_ProvidesDailyneedsConfigurationFactory
    implements Factory {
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
    // checkNotNullFromProvides throws NullPointerException if the module yields null, so this
    // configuration cannot be left out by returning null.
    return Preconditions.checkNotNullFromProvides(module.providesDailyneedsConfiguration());
  }
}
