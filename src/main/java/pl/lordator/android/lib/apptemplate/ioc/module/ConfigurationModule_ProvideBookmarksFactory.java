/*
 * Supplies Bookmarks by passing the application configuration to
 * ConfigurationModule.provideBookmarks. Callers build it with one of the two create overloads and
 * then call get(). get() fetches the configuration from the stored provider and runs the static
 * provideBookmarks helper. Nothing is cached here, so each get() reaches the module again.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.bookmarks.Bookmarks;

public final class ConfigurationModule_ProvideBookmarksFactory implements Factory<Bookmarks> {
  private final ConfigurationModule module;

  /**
   * Read on every get(), so the module always receives whatever configuration this provider
   * returns at that moment.
   */
  private final dagger.internal.Provider<AppTemplateApplicationConfiguration> configurationProvider;

  public ConfigurationModule_ProvideBookmarksFactory(ConfigurationModule module,
      dagger.internal.Provider<AppTemplateApplicationConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Bookmarks get() {
    return provideBookmarks(module, configurationProvider.get());
  }

  public static ConfigurationModule_ProvideBookmarksFactory create(ConfigurationModule module,
      Provider<AppTemplateApplicationConfiguration> configurationProvider) {
    // Wraps the javax.inject provider so the constructor only has to handle Dagger's internal
    // Provider type.
    return new ConfigurationModule_ProvideBookmarksFactory(module, Providers.asDaggerProvider(configurationProvider));
  }

  public static ConfigurationModule_ProvideBookmarksFactory create(ConfigurationModule module,
      dagger.internal.Provider<AppTemplateApplicationConfiguration> configurationProvider) {
    return new ConfigurationModule_ProvideBookmarksFactory(module, configurationProvider);
  }

  public static Bookmarks provideBookmarks(ConfigurationModule module,
      AppTemplateApplicationConfiguration configuration) {
    // If the module returns null, this throws instead of letting null enter the object graph.
    return Preconditions.checkNotNullFromProvides(module.provideBookmarks(configuration));
  }
}
