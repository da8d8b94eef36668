/*
 * Provides AppTemplateViewConfiguration.ListConfiguration from
 * ConfigurationModule.providesListConfiguration. The static helper does the call and the null
 * check, and get() only passes the stored module into it, so the two give the same result for one
 * module.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class ConfigurationModule_ProvidesListConfigurationFactory
    implements Factory {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesListConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesListConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesListConfigurationFactory(module);
  }

  @Override
  public AppTemplateViewConfiguration.ListConfiguration get() {
    return providesListConfiguration(module);
  }

  public static AppTemplateViewConfiguration.ListConfiguration providesListConfiguration(
      ConfigurationModule module) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a list
    // configuration object is required for injection to succeed.
    return Preconditions.checkNotNullFromProvides(module.providesListConfiguration());
  }
}
