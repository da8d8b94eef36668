package pl.lordator.android.lib.apptemplate.ioc.module;

import gb.b_2;
import gb.d_2;
import gb.e_2;
import gb.g_2;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;
import pl.lordator.android.lib.apptemplate.internal.AppTemplateConfig;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;

/**
 * Holds three providers and reads all of them again on every get(), so nothing from an earlier
 * call is reused.
 */
public final class ConfigurationModule_ProvidesRemoteConfigurationFactory implements b_2<RemoteConfiguration> {
  private final ConfigurationModule module;

  private final e_2<AppConfiguration> appConfigurationProvider;

  private final e_2<AppTemplateConfig> appTemplateConfigProvider;

  /**
   * The build type is injected as a plain String, so it is told apart from other String bindings
   * only by how it is wired.
   */
  private final e_2<String> buildTypeProvider;

  public ConfigurationModule_ProvidesRemoteConfigurationFactory(
      ConfigurationModule module,
      e_2<AppConfiguration> appConfigurationProvider,
      e_2<AppTemplateConfig> appTemplateConfigProvider,
      e_2<String> buildTypeProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.appTemplateConfigProvider = appTemplateConfigProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public RemoteConfiguration get() {
    // The arguments are fetched in the order app configuration, template config, then build type,
    // matching the module method's parameters.
    return providesRemoteConfiguration(
        module,
        appConfigurationProvider.get(),
        appTemplateConfigProvider.get(),
        buildTypeProvider.get());
  }

  /**
   * This overload wraps each javax.inject provider with g_2.asDaggerProvider.
   */
  public static ConfigurationModule_ProvidesRemoteConfigurationFactory create(
      ConfigurationModule module,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AppTemplateConfig> appTemplateConfigProvider,
      Provider<String> buildTypeProvider) {
    return new ConfigurationModule_ProvidesRemoteConfigurationFactory(
        module,
        g_2.asDaggerProvider(appConfigurationProvider),
        g_2.asDaggerProvider(appTemplateConfigProvider),
        g_2.asDaggerProvider(buildTypeProvider));
  }

  /**
   * This overload takes e_2 providers and stores them directly.
   */
  public static ConfigurationModule_ProvidesRemoteConfigurationFactory create(
      ConfigurationModule module,
      e_2<AppConfiguration> appConfigurationProvider,
      e_2<AppTemplateConfig> appTemplateConfigProvider,
      e_2<String> buildTypeProvider) {
    return new ConfigurationModule_ProvidesRemoteConfigurationFactory(
        module,
        appConfigurationProvider,
        appTemplateConfigProvider,
        buildTypeProvider);
  }

  public static RemoteConfiguration providesRemoteConfiguration(
      ConfigurationModule instance,
      AppConfiguration appConfiguration,
      AppTemplateConfig appTemplateConfig,
      String buildType) {
    // All three values are passed straight to the module, and the result goes through
    // d_2.checkNotNullFromProvides.
    return d_2.checkNotNullFromProvides(instance.providesRemoteConfiguration(appConfiguration, appTemplateConfig, buildType));
  }
}
