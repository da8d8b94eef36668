/*
 * Builds PrefetchUtil for Dagger from a single app-configuration provider. Either provider type
 * can be passed to create, and each get() call makes a new PrefetchUtil through newInstance.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public final class PrefetchUtil_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider appConfigurationProvider;

  public PrefetchUtil_Factory(dagger.internal.Provider appConfigurationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
  }

  /**
   * The configuration is fetched and cast from the raw provider on every call.
   */
  @Override
  public PrefetchUtil get() {
    return newInstance((AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider so that both overloads store
   * the same provider type.
   */
  public static PrefetchUtil_Factory create(
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new PrefetchUtil_Factory(Providers.asDaggerProvider(appConfigurationProvider));
  }

  public static PrefetchUtil_Factory create(
      dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new PrefetchUtil_Factory(appConfigurationProvider);  }

  /**
   * Static construction path for callers that already hold the configuration.
   */
  public static PrefetchUtil newInstance(AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    return new PrefetchUtil(appConfiguration);
  }
}
