package pl.lordator.android.lib.paywall.interceptor;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.PaywallConfiguration;

/**
 * Builds a QueryParametersInterceptor.
 */
public final class QueryParametersInterceptor_Factory implements Factory<QueryParametersInterceptor> {
  private final dagger.internal.Provider<PaywallConfiguration> paywallConfigurationProvider;

  public QueryParametersInterceptor_Factory(dagger.internal.Provider<PaywallConfiguration> paywallConfigurationProvider) {
    this.paywallConfigurationProvider = paywallConfigurationProvider;
  }

  @Override
  public QueryParametersInterceptor get() {
    return newInstance(paywallConfigurationProvider.get());
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static QueryParametersInterceptor_Factory create(Provider<PaywallConfiguration> paywallConfigurationProvider) {
    return new QueryParametersInterceptor_Factory(Providers.asDaggerProvider(paywallConfigurationProvider));
  }

  public static QueryParametersInterceptor_Factory create(dagger.internal.Provider<PaywallConfiguration> paywallConfigurationProvider) {
    return new QueryParametersInterceptor_Factory(paywallConfigurationProvider);
  }

  public static QueryParametersInterceptor newInstance(PaywallConfiguration paywallConfiguration) {
    return new QueryParametersInterceptor(paywallConfiguration);
  }
}
