package pl.lordator.android.lib.paywall.fetch;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.price.repository.IntroductoryParametersUpdater;
import pl.lordator.android.lib.paywall.term.domain.GetTermsUseCase;

/**
 * Builds a TermsAndPricesFetcher.
 */
public final class TermsAndPricesFetcher_Factory implements Factory<TermsAndPricesFetcher> {
  private final dagger.internal.Provider<GetTermsUseCase> getTermsUseCaseProvider;

  private final dagger.internal.Provider<IntroductoryParametersUpdater> introductoryParametersUpdaterProvider;

  private final dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider;

  private final dagger.internal.Provider<TermsAndPricesProvider> termsAndPricesProviderProvider;

  private final dagger.internal.Provider<PaywallConfiguration> paywallConfigurationProvider;

  public TermsAndPricesFetcher_Factory(dagger.internal.Provider<GetTermsUseCase> getTermsUseCaseProvider, dagger.internal.Provider<IntroductoryParametersUpdater> introductoryParametersUpdaterProvider, dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider, dagger.internal.Provider<TermsAndPricesProvider> termsAndPricesProviderProvider, dagger.internal.Provider<PaywallConfiguration> paywallConfigurationProvider) {
    this.getTermsUseCaseProvider = getTermsUseCaseProvider;
    this.introductoryParametersUpdaterProvider = introductoryParametersUpdaterProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
    this.termsAndPricesProviderProvider = termsAndPricesProviderProvider;
    this.paywallConfigurationProvider = paywallConfigurationProvider;
  }

  @Override
  public TermsAndPricesFetcher get() {
    return newInstance(getTermsUseCaseProvider.get(), introductoryParametersUpdaterProvider.get(), paywallPreferencesProvider.get(), termsAndPricesProviderProvider.get(), paywallConfigurationProvider.get());
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static TermsAndPricesFetcher_Factory create(Provider<GetTermsUseCase> getTermsUseCaseProvider, Provider<IntroductoryParametersUpdater> introductoryParametersUpdaterProvider, Provider<PaywallPreferences> paywallPreferencesProvider, Provider<TermsAndPricesProvider> termsAndPricesProviderProvider, Provider<PaywallConfiguration> paywallConfigurationProvider) {
    return new TermsAndPricesFetcher_Factory(Providers.asDaggerProvider(getTermsUseCaseProvider), Providers.asDaggerProvider(introductoryParametersUpdaterProvider), Providers.asDaggerProvider(paywallPreferencesProvider), Providers.asDaggerProvider(termsAndPricesProviderProvider), Providers.asDaggerProvider(paywallConfigurationProvider));
  }

  public static TermsAndPricesFetcher_Factory create(dagger.internal.Provider<GetTermsUseCase> getTermsUseCaseProvider, dagger.internal.Provider<IntroductoryParametersUpdater> introductoryParametersUpdaterProvider, dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider, dagger.internal.Provider<TermsAndPricesProvider> termsAndPricesProviderProvider, dagger.internal.Provider<PaywallConfiguration> paywallConfigurationProvider) {
    return new TermsAndPricesFetcher_Factory(getTermsUseCaseProvider, introductoryParametersUpdaterProvider, paywallPreferencesProvider, termsAndPricesProviderProvider, paywallConfigurationProvider);
  }

  public static TermsAndPricesFetcher newInstance(GetTermsUseCase getTermsUseCase, IntroductoryParametersUpdater introductoryParametersUpdater, PaywallPreferences paywallPreferences, TermsAndPricesProvider termsAndPricesProvider, PaywallConfiguration paywallConfiguration) {
    return new TermsAndPricesFetcher(getTermsUseCase, introductoryParametersUpdater, paywallPreferences, termsAndPricesProvider, paywallConfiguration);
  }
}
