/*
 * Provides AppTemplateAnalyticsConfiguration.Gemius by delegating to
 * ConfigurationModule.providesGemius. get() and the static helper share one path, and each get()
 * reaches the module afresh.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateAnalyticsConfiguration;

public final class ConfigurationModule_ProvidesGemiusFactory
    implements Factory {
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
    // A null Gemius configuration from the module becomes a NullPointerException here instead of
    // an injected null.
    return Preconditions.checkNotNullFromProvides(module.providesGemius());
  }
}
