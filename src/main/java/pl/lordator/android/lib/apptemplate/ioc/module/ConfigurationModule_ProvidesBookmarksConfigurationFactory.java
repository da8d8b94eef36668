package pl.lordator.android.lib.apptemplate.ioc.module;

import gb.b_2;
import gb.d_2;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

/**
 * Factory for the bookmarks configuration. It holds only the module reference and asks the module
 * again on every get() call.
 */
public final class ConfigurationModule_ProvidesBookmarksConfigurationFactory
    implements b_2 {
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
    // A null configuration is rejected here so that code receiving it can rely on a non-null
    // value.
    return d_2.checkNotNullFromProvides(module.providesBookmarksConfiguration());
  }
}
