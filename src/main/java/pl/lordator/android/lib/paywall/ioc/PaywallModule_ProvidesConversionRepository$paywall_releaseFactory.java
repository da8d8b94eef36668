package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.PaywallAccount;
import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.analytics.PaidEventAnalytics;
import pl.lordator.android.lib.paywall.conversion.api.ConversionApiClient;
import pl.lordator.android.lib.paywall.conversion.repository.ConversionRepository;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.subscription.play.PlayAccessVerifier;
import pl.lordator.android.lib.paywall.user.api.ReplaceUserApi;

/**
 * Supplies ConversionRepository through PaywallModule.providesConversionRepository.
 */
public final class PaywallModule_ProvidesConversionRepository$paywall_releaseFactory implements Factory<ConversionRepository> {
  private final PaywallModule module;
  private final dagger.internal.Provider<ConversionApiClient> conversionApiClientProvider;
  private final dagger.internal.Provider<PlayAccessVerifier> playAccessVerifierProvider;
  private final dagger.internal.Provider<ReplaceUserApi> replaceUserApiProvider;
  private final dagger.internal.Provider<PaywallAccount> accountProvider;
  private final dagger.internal.Provider<PaywallConfiguration> configurationProvider;
  private final dagger.internal.Provider<PaywallPreferences> preferencesProvider;
  private final dagger.internal.Provider<PaidEventAnalytics> paidEventAnalyticsProvider;

  public PaywallModule_ProvidesConversionRepository$paywall_releaseFactory(PaywallModule module, dagger.internal.Provider<ConversionApiClient> conversionApiClientProvider, dagger.internal.Provider<PlayAccessVerifier> playAccessVerifierProvider, dagger.internal.Provider<ReplaceUserApi> replaceUserApiProvider, dagger.internal.Provider<PaywallAccount> accountProvider, dagger.internal.Provider<PaywallConfiguration> configurationProvider, dagger.internal.Provider<PaywallPreferences> preferencesProvider, dagger.internal.Provider<PaidEventAnalytics> paidEventAnalyticsProvider) {
    this.module = module;
    this.conversionApiClientProvider = conversionApiClientProvider;
    this.playAccessVerifierProvider = playAccessVerifierProvider;
    this.replaceUserApiProvider = replaceUserApiProvider;
    this.accountProvider = accountProvider;
    this.configurationProvider = configurationProvider;
    this.preferencesProvider = preferencesProvider;
    this.paidEventAnalyticsProvider = paidEventAnalyticsProvider;
  }

  @Override
  public ConversionRepository get() {
    return providesConversionRepository$paywall_release(module, conversionApiClientProvider.get(), playAccessVerifierProvider.get(), replaceUserApiProvider.get(), accountProvider.get(), configurationProvider.get(), preferencesProvider.get(), paidEventAnalyticsProvider.get());
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static PaywallModule_ProvidesConversionRepository$paywall_releaseFactory create(PaywallModule module, Provider<ConversionApiClient> conversionApiClientProvider, Provider<PlayAccessVerifier> playAccessVerifierProvider, Provider<ReplaceUserApi> replaceUserApiProvider, Provider<PaywallAccount> accountProvider, Provider<PaywallConfiguration> configurationProvider, Provider<PaywallPreferences> preferencesProvider, Provider<PaidEventAnalytics> paidEventAnalyticsProvider) {
    return new PaywallModule_ProvidesConversionRepository$paywall_releaseFactory(module, Providers.asDaggerProvider(conversionApiClientProvider), Providers.asDaggerProvider(playAccessVerifierProvider), Providers.asDaggerProvider(replaceUserApiProvider), Providers.asDaggerProvider(accountProvider), Providers.asDaggerProvider(configurationProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(paidEventAnalyticsProvider));
  }

  public static PaywallModule_ProvidesConversionRepository$paywall_releaseFactory create(PaywallModule module, dagger.internal.Provider<ConversionApiClient> conversionApiClientProvider, dagger.internal.Provider<PlayAccessVerifier> playAccessVerifierProvider, dagger.internal.Provider<ReplaceUserApi> replaceUserApiProvider, dagger.internal.Provider<PaywallAccount> accountProvider, dagger.internal.Provider<PaywallConfiguration> configurationProvider, dagger.internal.Provider<PaywallPreferences> preferencesProvider, dagger.internal.Provider<PaidEventAnalytics> paidEventAnalyticsProvider) {
    return new PaywallModule_ProvidesConversionRepository$paywall_releaseFactory(module, conversionApiClientProvider, playAccessVerifierProvider, replaceUserApiProvider, accountProvider, configurationProvider, preferencesProvider, paidEventAnalyticsProvider);
  }

  /**
   * A null from the module is rejected with NullPointerException.
   */
  public static ConversionRepository providesConversionRepository$paywall_release(PaywallModule instance, ConversionApiClient conversionApiClient, PlayAccessVerifier playAccessVerifier, ReplaceUserApi replaceUserApi, PaywallAccount account, PaywallConfiguration configuration, PaywallPreferences preferences, PaidEventAnalytics paidEventAnalytics) {
    ConversionRepository value = instance.providesConversionRepository$paywall_release(conversionApiClient, playAccessVerifier, replaceUserApi, account, configuration, preferences, paidEventAnalytics);
    return Preconditions.checkNotNullFromProvides(value);
  }
}
