/*
 * Provides AppTemplateViewConfiguration.DateMappers from ConfigurationModule.providesDateMappers.
 * Each get() calls the module through the static helper with nothing cached.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class ConfigurationModule_ProvidesDateMappersFactory
    implements Factory {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesDateMappersFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesDateMappersFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesDateMappersFactory(module);
  }

  @Override
  public AppTemplateViewConfiguration.DateMappers get() {
    return providesDateMappers(module);
  }

  public static AppTemplateViewConfiguration.DateMappers providesDateMappers(
      ConfigurationModule module) {
    // The module must return a non-null DateMappers; null raises NullPointerException here, before
    // it can be passed on to anything that depends on it, such as the module's providesDateMapper.
    return Preconditions.checkNotNullFromProvides(module.providesDateMappers());
  }
}
