package pl.lordator.android.lib.paywall.interceptor;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.PaywallConfiguration;

/**
 * Builds an AuthHeaderInterceptor.
 */
public final class AuthHeaderInterceptor_Factory implements Factory<AuthHeaderInterceptor> {
  private final dagger.internal.Provider<PaywallConfiguration> pianoConfigurationProvider;

  public AuthHeaderInterceptor_Factory(dagger.internal.Provider<PaywallConfiguration> pianoConfigurationProvider) {
    this.pianoConfigurationProvider = pianoConfigurationProvider;
  }

  @Override
  public AuthHeaderInterceptor get() {
    return newInstance(pianoConfigurationProvider.get());
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static AuthHeaderInterceptor_Factory create(Provider<PaywallConfiguration> pianoConfigurationProvider) {
    return new AuthHeaderInterceptor_Factory(Providers.asDaggerProvider(pianoConfigurationProvider));
  }

  public static AuthHeaderInterceptor_Factory create(dagger.internal.Provider<PaywallConfiguration> pianoConfigurationProvider) {
    return new AuthHeaderInterceptor_Factory(pianoConfigurationProvider);
  }

  public static AuthHeaderInterceptor newInstance(PaywallConfiguration pianoConfiguration) {
    return new AuthHeaderInterceptor(pianoConfiguration);
  }
}
