/*
 * Supplies AppTemplateConfig by calling ConfigurationModule.providesAppTemplateConfig on each
 * get(). It needs nothing beyond the module.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.internal.AppTemplateConfig;

public final class ConfigurationModule_ProvidesAppTemplateConfigFactory implements Factory<AppTemplateConfig> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesAppTemplateConfigFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateConfig get() {
    return providesAppTemplateConfig(module);
  }

  public static ConfigurationModule_ProvidesAppTemplateConfigFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesAppTemplateConfigFactory(module);
  }

  public static AppTemplateConfig providesAppTemplateConfig(ConfigurationModule module) {
    // If the module returns null, this throws rather than injecting a missing config.
    return Preconditions.checkNotNullFromProvides(module.providesAppTemplateConfig());
  }
}
