/*
 * Produces a RemoteConfiguration for Dagger by combining three upstream values through
 * ConfigurationModule: an AppConfiguration, an AppTemplateConfig and a build type string. Every
 * get() pulls all three providers again and calls the module, so this factory holds no result
 * between calls. The overloaded create methods accept either javax.inject providers, which are
 * wrapped via Providers.asDaggerProvider, or Dagger providers, which are stored directly. Both
 * lead to the same constructor.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;
import pl.lordator.android.lib.apptemplate.internal.AppTemplateConfig;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;

public final class ConfigurationModule_ProvidesRemoteConfigurationFactory implements Factory<RemoteConfiguration> {
  private final ConfigurationModule module;

  private final dagger.internal.Provider<AppConfiguration> appConfigurationProvider;

  private final dagger.internal.Provider<AppTemplateConfig> appTemplateConfigProvider;

  /**
   * Supplies the build type string, which is passed unchanged to the module as its last argument.
   */
  private final dagger.internal.Provider<String> buildTypeProvider;

  public ConfigurationModule_ProvidesRemoteConfigurationFactory(
      ConfigurationModule module,
      dagger.internal.Provider<AppConfiguration> appConfigurationProvider,
      dagger.internal.Provider<AppTemplateConfig> appTemplateConfigProvider,
      dagger.internal.Provider<String> buildTypeProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.appTemplateConfigProvider = appTemplateConfigProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public RemoteConfiguration get() {
    // The providers are queried in argument order: the app configuration first, then the template
    // config, then the build type.
    return providesRemoteConfiguration(
        module,
        appConfigurationProvider.get(),
        appTemplateConfigProvider.get(),
        buildTypeProvider.get());
  }

  /**
   * Used when callers hold javax.inject providers, each of which is adapted before construction.
   */
  public static ConfigurationModule_ProvidesRemoteConfigurationFactory create(
      ConfigurationModule module,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AppTemplateConfig> appTemplateConfigProvider,
      Provider<String> buildTypeProvider) {
    return new ConfigurationModule_ProvidesRemoteConfigurationFactory(
        module,
        Providers.asDaggerProvider(appConfigurationProvider),
        Providers.asDaggerProvider(appTemplateConfigProvider),
        Providers.asDaggerProvider(buildTypeProvider));
  }

  public static ConfigurationModule_ProvidesRemoteConfigurationFactory create(
      ConfigurationModule module,
      dagger.internal.Provider<AppConfiguration> appConfigurationProvider,
      dagger.internal.Provider<AppTemplateConfig> appTemplateConfigProvider,
      dagger.internal.Provider<String> buildTypeProvider) {
    return new ConfigurationModule_ProvidesRemoteConfigurationFactory(
        module,
        appConfigurationProvider,
        appTemplateConfigProvider,
        buildTypeProvider);
  }

  /**
   * Can also be called directly with values that are already resolved, bypassing the providers. A
   * null RemoteConfiguration from the module ends in a NullPointerException.
   */
  public static RemoteConfiguration providesRemoteConfiguration(
      ConfigurationModule instance,
      AppConfiguration appConfiguration,
      AppTemplateConfig appTemplateConfig,
      String buildType) {
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteConfiguration(appConfiguration, appTemplateConfig, buildType));
  }
}
