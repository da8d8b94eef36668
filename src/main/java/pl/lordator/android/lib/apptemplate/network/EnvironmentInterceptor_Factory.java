/*
 * Dagger factory that builds an EnvironmentInterceptor from a RemoteConfiguration obtained from
 * its provider, creating a new interceptor on every get call.
 */
package pl.lordator.android.lib.apptemplate.network;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;

public final class EnvironmentInterceptor_Factory implements Factory<EnvironmentInterceptor> {
  private final dagger.internal.Provider<RemoteConfiguration> remoteConfigurationProvider;

  public EnvironmentInterceptor_Factory(
      dagger.internal.Provider<RemoteConfiguration> remoteConfigurationProvider) {
    this.remoteConfigurationProvider = remoteConfigurationProvider;
  }

  @Override
  public EnvironmentInterceptor get() {
    // The provider is queried each time; whether the configuration instance is shared depends on
    // that provider's scope.
    return newInstance(remoteConfigurationProvider.get());
  }

  public static EnvironmentInterceptor_Factory create(
      Provider<RemoteConfiguration> remoteConfigurationProvider) {
    // Wraps a javax.inject Provider into Dagger's provider type and delegates to the other create
    // overload.
    return create(Providers.asDaggerProvider(remoteConfigurationProvider));
  }

  public static EnvironmentInterceptor_Factory create(
      dagger.internal.Provider<RemoteConfiguration> remoteConfigurationProvider) {
    return new EnvironmentInterceptor_Factory(remoteConfigurationProvider);
  }

  /**
   * Direct construction without a provider.
   */
  public static EnvironmentInterceptor newInstance(RemoteConfiguration remoteConfiguration) {
    return new EnvironmentInterceptor(remoteConfiguration);
  }
}
