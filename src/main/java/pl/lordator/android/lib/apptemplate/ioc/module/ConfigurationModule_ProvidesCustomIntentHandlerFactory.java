/*
 * Builds the CustomIntentHandler binding. Unlike the no-argument factories, it needs an
 * AppTemplateApplicationConfiguration first: get() pulls the configuration from
 * configurationProvider, passes it to ConfigurationModule.providesCustomIntentHandler, and
 * null-checks the result. Both create overloads end at the same constructor.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.CustomIntentHandler;

public final class ConfigurationModule_ProvidesCustomIntentHandlerFactory
    implements Factory {
  private final ConfigurationModule module;

  /**
   * Raw dagger Provider, so get() must cast what it returns; a provider of some other type fails
   * with ClassCastException at that cast.
   */
  private final dagger.internal.Provider configurationProvider;

  public ConfigurationModule_ProvidesCustomIntentHandlerFactory(
      ConfigurationModule module,
      dagger.internal.Provider configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  /**
   * Overload for javax.inject providers: Providers.asDaggerProvider adapts it, so the field holds
   * a dagger.internal.Provider whichever overload is used.
   */
  public static ConfigurationModule_ProvidesCustomIntentHandlerFactory create(
      ConfigurationModule module,
      Provider<AppTemplateApplicationConfiguration> configurationProvider) {
    return new ConfigurationModule_ProvidesCustomIntentHandlerFactory(
        module, Providers.asDaggerProvider(configurationProvider));
  }

  /**
   * Overload that stores an existing dagger provider as is, without wrapping.
   */
  public static ConfigurationModule_ProvidesCustomIntentHandlerFactory create(
      ConfigurationModule module,
      dagger.internal.Provider<AppTemplateApplicationConfiguration> configurationProvider) {
    return new ConfigurationModule_ProvidesCustomIntentHandlerFactory(
        module, configurationProvider);
  }

  @Override
  public CustomIntentHandler get() {
    // The configuration is fetched again on every call, so the configuration provider's own
    // scoping decides whether the same instance is passed each time.
    return providesCustomIntentHandler(
        module, (AppTemplateApplicationConfiguration) configurationProvider.get());
  }

  public static CustomIntentHandler providesCustomIntentHandler(
      ConfigurationModule module, AppTemplateApplicationConfiguration configuration) {
    // A null handler from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesCustomIntentHandler(configuration));
  }
}
