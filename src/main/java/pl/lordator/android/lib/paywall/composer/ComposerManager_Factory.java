package pl.lordator.android.lib.paywall.composer;

import dagger.internal.Factory;
import dagger.internal.Providers;
import android.content.Context;
import pl.lordator.android.lib.paywall.PaywallAccount;
import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.analytics.PaidEventAnalytics;
import pl.lordator.android.lib.paywall.fetch.TermsAndPricesFetcher;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.price.helper.PriceUrlAdder;
import pl.lordator.android.lib.paywall.subscription.play.PlayAccessVerifier;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposerManager_Factory implements Factory<ComposerManager> {
  private final dagger.internal.Provider<Context> contextProvider;
  private final dagger.internal.Provider<PaywallConfiguration> configurationProvider;
  private final dagger.internal.Provider<PlayAccessVerifier> playAccessVerifierProvider;
  private final dagger.internal.Provider<PaywallAccount> accountProvider;
  private final dagger.internal.Provider<PriceUrlAdder> priceUrlAdderProvider;
  private final dagger.internal.Provider<TermsAndPricesFetcher> termsAndPricesFetcherProvider;
  private final dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider;
  private final dagger.internal.Provider<PaidEventAnalytics> paidEventAnalyticsProvider;

  private ComposerManager_Factory(
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<PaywallConfiguration> configurationProvider,
      dagger.internal.Provider<PlayAccessVerifier> playAccessVerifierProvider,
      dagger.internal.Provider<PaywallAccount> accountProvider,
      dagger.internal.Provider<PriceUrlAdder> priceUrlAdderProvider,
      dagger.internal.Provider<TermsAndPricesFetcher> termsAndPricesFetcherProvider,
      dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider,
      dagger.internal.Provider<PaidEventAnalytics> paidEventAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.playAccessVerifierProvider = playAccessVerifierProvider;
    this.accountProvider = accountProvider;
    this.priceUrlAdderProvider = priceUrlAdderProvider;
    this.termsAndPricesFetcherProvider = termsAndPricesFetcherProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
    this.paidEventAnalyticsProvider = paidEventAnalyticsProvider;
  }

  @Override
  public ComposerManager get() {
    return newInstance(contextProvider.get(), configurationProvider.get(), playAccessVerifierProvider.get(), accountProvider.get(), priceUrlAdderProvider.get(), termsAndPricesFetcherProvider.get(), paywallPreferencesProvider.get(), paidEventAnalyticsProvider.get());
  }

  public static ComposerManager_Factory create(
      Provider<Context> contextProvider,
      Provider<PaywallConfiguration> configurationProvider,
      Provider<PlayAccessVerifier> playAccessVerifierProvider,
      Provider<PaywallAccount> accountProvider,
      Provider<PriceUrlAdder> priceUrlAdderProvider,
      Provider<TermsAndPricesFetcher> termsAndPricesFetcherProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider,
      Provider<PaidEventAnalytics> paidEventAnalyticsProvider) {
    return new ComposerManager_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(configurationProvider), Providers.asDaggerProvider(playAccessVerifierProvider), Providers.asDaggerProvider(accountProvider), Providers.asDaggerProvider(priceUrlAdderProvider), Providers.asDaggerProvider(termsAndPricesFetcherProvider), Providers.asDaggerProvider(paywallPreferencesProvider), Providers.asDaggerProvider(paidEventAnalyticsProvider));
  }

  public static ComposerManager_Factory create(
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<PaywallConfiguration> configurationProvider,
      dagger.internal.Provider<PlayAccessVerifier> playAccessVerifierProvider,
      dagger.internal.Provider<PaywallAccount> accountProvider,
      dagger.internal.Provider<PriceUrlAdder> priceUrlAdderProvider,
      dagger.internal.Provider<TermsAndPricesFetcher> termsAndPricesFetcherProvider,
      dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider,
      dagger.internal.Provider<PaidEventAnalytics> paidEventAnalyticsProvider) {
    return new ComposerManager_Factory(contextProvider, configurationProvider, playAccessVerifierProvider, accountProvider, priceUrlAdderProvider, termsAndPricesFetcherProvider, paywallPreferencesProvider, paidEventAnalyticsProvider);
  }

  public static ComposerManager newInstance(Context context, PaywallConfiguration configuration, PlayAccessVerifier playAccessVerifier, PaywallAccount account, PriceUrlAdder priceUrlAdder, TermsAndPricesFetcher termsAndPricesFetcher, PaywallPreferences paywallPreferences, PaidEventAnalytics paidEventAnalytics) {
    return new ComposerManager(context, configuration, playAccessVerifier, account, priceUrlAdder, termsAndPricesFetcher, paywallPreferences, paidEventAnalytics);
  }
}
