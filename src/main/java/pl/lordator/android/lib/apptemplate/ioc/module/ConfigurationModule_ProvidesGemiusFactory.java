package pl.lordator.android.lib.apptemplate.ioc.module;

import gb.b_2;
import gb.d_2;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;

/**
 * Factory for the Gemius analytics configuration; the module is asked again on each call.
 */
public final class ConfigurationModule_ProvidesGemiusFactory
    implements b_2 {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesGemiusFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesGemiusFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesGemiusFactory(module);
  }

  @Override
  public AppTemplateAnalyticsConfiguration.Gemius get() {
    return providesGemius(module);
  }

  public static AppTemplateAnalyticsConfiguration.Gemius providesGemius(ConfigurationModule module) {
    // A null configuration is refused before it reaches the analytics code.
    return d_2.checkNotNullFromProvides(module.providesGemius());
  }
}
