/*
 * Builds RemoteConfiguration from three providers: app configuration, template config and the
 * named build-type string. The two create overloads build the factory, and the javax one first
 * wraps its providers as dagger.internal.Provider. get pulls one value from each provider in
 * constructor order and passes them to newInstance. Every get call therefore creates a new
 * RemoteConfiguration.
 */
package pl.lordator.android.lib.apptemplate.internal;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public final class RemoteConfiguration_Factory implements Factory<RemoteConfiguration> {
  private final dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final dagger.internal.Provider<AppTemplateConfig> appTemplateConfigProvider;

  private final dagger.internal.Provider<String> buildTypeProvider;

  public RemoteConfiguration_Factory(dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      dagger.internal.Provider<AppTemplateConfig> appTemplateConfigProvider,
      dagger.internal.Provider<String> buildTypeProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.appTemplateConfigProvider = appTemplateConfigProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public RemoteConfiguration get() {
    // The argument order must match the constructor: app configuration, template config, then
    // build type.
    return newInstance(appConfigurationProvider.get(), appTemplateConfigProvider.get(), buildTypeProvider.get());
  }

  /**
   * Wraps each javax provider so the factory keeps one kind of provider internally.
   */
  public static RemoteConfiguration_Factory create(Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, Provider<AppTemplateConfig> appTemplateConfigProvider, Provider<String> buildTypeProvider) {
    return new RemoteConfiguration_Factory(
        Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(appTemplateConfigProvider), Providers.asDaggerProvider(buildTypeProvider));
  }

  public static RemoteConfiguration_Factory create(dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, dagger.internal.Provider<AppTemplateConfig> appTemplateConfigProvider, dagger.internal.Provider<String> buildTypeProvider) {
    return new RemoteConfiguration_Factory(appConfigurationProvider, appTemplateConfigProvider, buildTypeProvider);
  }

  /**
   * Calls the constructor directly with ready values and no provider lookups.
   */
  public static RemoteConfiguration newInstance(AppTemplateApplicationConfiguration.AppConfiguration appConfiguration, AppTemplateConfig appTemplateConfig, String buildType) {
    return new RemoteConfiguration(appConfiguration, appTemplateConfig, buildType);
  }
}
