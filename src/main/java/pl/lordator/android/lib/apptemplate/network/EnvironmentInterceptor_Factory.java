package pl.lordator.android.lib.apptemplate.network;

import gb.DaggerFactory;
import gb.DaggerProvider;
import gb.DaggerProviders;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;

public final class EnvironmentInterceptor_Factory implements DaggerFactory<EnvironmentInterceptor> {
  private final DaggerProvider<RemoteConfiguration> remoteConfigurationProvider;

  public EnvironmentInterceptor_Factory(
      DaggerProvider<RemoteConfiguration> remoteConfigurationProvider) {
    this.remoteConfigurationProvider = remoteConfigurationProvider;
  }

  @Override
  public EnvironmentInterceptor get() {
    // Each get() builds a new interceptor; no instance is cached here.
    return newInstance(remoteConfigurationProvider.get());
  }

  /**
   * Adapts a plain javax.inject Provider to a DaggerProvider before delegating to the other
   * create.
   */
  public static EnvironmentInterceptor_Factory create(
      Provider<RemoteConfiguration> remoteConfigurationProvider) {
    return create(DaggerProviders.asDaggerProvider(remoteConfigurationProvider));
  }

  public static EnvironmentInterceptor_Factory create(
      DaggerProvider<RemoteConfiguration> remoteConfigurationProvider) {
    return new EnvironmentInterceptor_Factory(remoteConfigurationProvider);
  }

  /**
   * Builds the interceptor directly, bypassing the provider, for callers that already hold the
   * configuration.
   */
  public static EnvironmentInterceptor newInstance(RemoteConfiguration remoteConfiguration) {
    return new EnvironmentInterceptor(remoteConfiguration);
  }
}
