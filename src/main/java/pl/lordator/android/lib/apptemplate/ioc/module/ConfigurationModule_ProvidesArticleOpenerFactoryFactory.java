/*
 * Provides the AppTemplateViewConfiguration.ListArticleOpenerFactory binding by delegating to
 * ConfigurationModule.providesArticleOpenerFactory. The factory keeps no state but the module, so
 * each get() produces whatever the module returns at that moment.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class ConfigurationModule_ProvidesArticleOpenerFactoryFactory
    implements Factory {
  /**
   * Module instance held for the factory's lifetime; every get() calls into this same object.
   */
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesArticleOpenerFactoryFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesArticleOpenerFactoryFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesArticleOpenerFactoryFactory(module);
  }

  @Override
  public AppTemplateViewConfiguration.ListArticleOpenerFactory get() {
    return providesArticleOpenerFactory(module);
  }

  public static AppTemplateViewConfiguration.ListArticleOpenerFactory providesArticleOpenerFactory(
      ConfigurationModule module) {
    // A null opener factory from the module is turned into a NullPointerException here instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(module.providesArticleOpenerFactory());
  }
}
