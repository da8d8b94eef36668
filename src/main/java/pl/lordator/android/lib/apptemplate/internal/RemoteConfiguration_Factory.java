package pl.lordator.android.lib.apptemplate.internal;

import injection.DaggerFactory;
import injection.DaggerProvider;
import injection.DaggerProviders;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

/**
 * Builds RemoteConfiguration from three providers; get creates a new instance on every call,
 * taking fresh values from each provider.
 */
public final class RemoteConfiguration_Factory implements DaggerFactory<RemoteConfiguration> {
  private final DaggerProvider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final DaggerProvider<AppTemplateConfig> appTemplateConfigProvider;

  /**
   * Supplies the value bound under the name "buildType", which decides whether developer-build
   * overrides apply.
   */
  private final DaggerProvider<String> buildTypeProvider;

  public RemoteConfiguration_Factory(DaggerProvider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      DaggerProvider<AppTemplateConfig> appTemplateConfigProvider,
      DaggerProvider<String> buildTypeProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.appTemplateConfigProvider = appTemplateConfigProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public RemoteConfiguration get() {
    return newInstance(appConfigurationProvider.get(), appTemplateConfigProvider.get(), buildTypeProvider.get());
  }

  /**
   * Overload for plain javax Providers; each is wrapped as a DaggerProvider before storing.
   */
  public static RemoteConfiguration_Factory create(Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, Provider<AppTemplateConfig> appTemplateConfigProvider, Provider<String> buildTypeProvider) {
    return new RemoteConfiguration_Factory(
        DaggerProviders.asDaggerProvider(appConfigurationProvider), DaggerProviders.asDaggerProvider(appTemplateConfigProvider), DaggerProviders.asDaggerProvider(buildTypeProvider));
  }

  public static RemoteConfiguration_Factory create(DaggerProvider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, DaggerProvider<AppTemplateConfig> appTemplateConfigProvider, DaggerProvider<String> buildTypeProvider) {
    return new RemoteConfiguration_Factory(appConfigurationProvider, appTemplateConfigProvider, buildTypeProvider);
  }

  /**
   * Argument order matches the constructor: app configuration, remote template config, then build
   * type.
   */
  public static RemoteConfiguration newInstance(AppTemplateApplicationConfiguration.AppConfiguration appConfiguration, AppTemplateConfig appTemplateConfig, String buildType) {
    return new RemoteConfiguration(appConfiguration, appTemplateConfig, buildType);
  }
}
