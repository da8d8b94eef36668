/*
 * Provides AppTemplateApplicationConfiguration.BookmarksConfiguration from
 * ConfigurationModule.providesBookmarksConfiguration. The instance get() and the static
 * providesBookmarksConfiguration follow one route, so callers holding only a module can get the
 * same checked value without building a factory.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public final class ConfigurationModule_ProvidesBookmarksConfigurationFactory
    implements Factory {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesBookmarksConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesBookmarksConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesBookmarksConfigurationFactory(module);
  }

  @Override
  public AppTemplateApplicationConfiguration.BookmarksConfiguration get() {
    return providesBookmarksConfiguration(module);
  }

  public static AppTemplateApplicationConfiguration.BookmarksConfiguration providesBookmarksConfiguration(
      ConfigurationModule module) {
    // checkNotNullFromProvides rejects a null bookmarks configuration with NullPointerException,
    // so the module has to return an object even when bookmarks are not used.
    return Preconditions.checkNotNullFromProvides(module.providesBookmarksConfiguration());
  }
}
