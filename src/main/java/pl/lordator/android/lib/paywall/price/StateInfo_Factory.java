/*
 * Constructs StateInfo objects for Dagger from nine dependencies, each held behind its own
 * provider. get() resolves all nine and hands them to newInstance, which calls the StateInfo
 * constructor with them in the same order. Callers obtain the factory through one of two create
 * overloads. These differ only in whether the providers must first be adapted to
 * dagger.internal.Provider.
 */
package pl.lordator.android.lib.paywall.price;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.PaywallAccount;
import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.analytics.FirebaseUserPropertyManager;
import pl.lordator.android.lib.paywall.composer.ComposerManager;
import pl.lordator.android.lib.paywall.devicelimit.api.DeviceLimitApiClient;
import pl.lordator.android.lib.paywall.fetch.TermsAndPricesFetcher;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.subscription.piano.repository.GetPianoSubscriptionStatusUseCase;
import pl.lordator.android.lib.paywall.subscription.play.repository.GetPlaySubscriptionStatusUseCase;

public final class StateInfo_Factory implements Factory<StateInfo> {
  /**
   * Every provider field is final and is set only in the constructor, so a factory's wiring cannot
   * change after creation.
   */
  private final dagger.internal.Provider<GetPlaySubscriptionStatusUseCase> getPlaySubscriptionStatusUseCaseProvider;

  private final dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider;

  private final dagger.internal.Provider<GetPianoSubscriptionStatusUseCase> getPianoSubscriptionStatusUseCaseProvider;

  private final dagger.internal.Provider<PaywallAccount> accountProvider;

  /**
   * Despite its name, this supplies the PaywallConfiguration that newInstance receives as its
   * configuration parameter.
   */
  private final dagger.internal.Provider<PaywallConfiguration> pianoConfigurationProvider;

  private final dagger.internal.Provider<TermsAndPricesFetcher> termsAndPricesFetcherProvider;

  private final dagger.internal.Provider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider;

  private final dagger.internal.Provider<DeviceLimitApiClient> deviceLimitApiClientProvider;

  private final dagger.internal.Provider<ComposerManager> composerManagerProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is resolved until get().
   * The factory can therefore be built before the objects it depends on are available.
   */
  public StateInfo_Factory(
      dagger.internal.Provider<GetPlaySubscriptionStatusUseCase> getPlaySubscriptionStatusUseCaseProvider,
      dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider,
      dagger.internal.Provider<GetPianoSubscriptionStatusUseCase> getPianoSubscriptionStatusUseCaseProvider,
      dagger.internal.Provider<PaywallAccount> accountProvider,
      dagger.internal.Provider<PaywallConfiguration> pianoConfigurationProvider,
      dagger.internal.Provider<TermsAndPricesFetcher> termsAndPricesFetcherProvider,
      dagger.internal.Provider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider,
      dagger.internal.Provider<DeviceLimitApiClient> deviceLimitApiClientProvider,
      dagger.internal.Provider<ComposerManager> composerManagerProvider) {
    this.getPlaySubscriptionStatusUseCaseProvider = getPlaySubscriptionStatusUseCaseProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
    this.getPianoSubscriptionStatusUseCaseProvider = getPianoSubscriptionStatusUseCaseProvider;
    this.accountProvider = accountProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.termsAndPricesFetcherProvider = termsAndPricesFetcherProvider;
    this.firebaseUserPropertyManagerProvider = firebaseUserPropertyManagerProvider;
    this.deviceLimitApiClientProvider = deviceLimitApiClientProvider;
    this.composerManagerProvider = composerManagerProvider;
  }

  @Override
  public StateInfo get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order,
    // from the Play use case through the composer manager. If one throws, the later providers are
    // not called and no StateInfo is built. Each successful call yields a new StateInfo.
    return newInstance(getPlaySubscriptionStatusUseCaseProvider.get(), paywallPreferencesProvider.get(), getPianoSubscriptionStatusUseCaseProvider.get(), accountProvider.get(), pianoConfigurationProvider.get(), termsAndPricesFetcherProvider.get(), firebaseUserPropertyManagerProvider.get(), deviceLimitApiClientProvider.get(), composerManagerProvider.get());
  }

  public static StateInfo_Factory create(
      Provider<GetPlaySubscriptionStatusUseCase> getPlaySubscriptionStatusUseCaseProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider,
      Provider<GetPianoSubscriptionStatusUseCase> getPianoSubscriptionStatusUseCaseProvider,
      Provider<PaywallAccount> accountProvider,
      Provider<PaywallConfiguration> pianoConfigurationProvider,
      Provider<TermsAndPricesFetcher> termsAndPricesFetcherProvider,
      Provider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider,
      Provider<DeviceLimitApiClient> deviceLimitApiClientProvider,
      Provider<ComposerManager> composerManagerProvider) {
    // Each of the nine javax.inject providers goes through Providers.asDaggerProvider. All nine
    // parameter types differ, so swapping two arguments here fails to compile rather than
    // miswiring a dependency.
    return new StateInfo_Factory(Providers.asDaggerProvider(getPlaySubscriptionStatusUseCaseProvider), Providers.asDaggerProvider(paywallPreferencesProvider), Providers.asDaggerProvider(getPianoSubscriptionStatusUseCaseProvider), Providers.asDaggerProvider(accountProvider), Providers.asDaggerProvider(pianoConfigurationProvider), Providers.asDaggerProvider(termsAndPricesFetcherProvider), Providers.asDaggerProvider(firebaseUserPropertyManagerProvider), Providers.asDaggerProvider(deviceLimitApiClientProvider), Providers.asDaggerProvider(composerManagerProvider));
  }

  public static StateInfo_Factory create(
      dagger.internal.Provider<GetPlaySubscriptionStatusUseCase> getPlaySubscriptionStatusUseCaseProvider,
      dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider,
      dagger.internal.Provider<GetPianoSubscriptionStatusUseCase> getPianoSubscriptionStatusUseCaseProvider,
      dagger.internal.Provider<PaywallAccount> accountProvider,
      dagger.internal.Provider<PaywallConfiguration> pianoConfigurationProvider,
      dagger.internal.Provider<TermsAndPricesFetcher> termsAndPricesFetcherProvider,
      dagger.internal.Provider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider,
      dagger.internal.Provider<DeviceLimitApiClient> deviceLimitApiClientProvider,
      dagger.internal.Provider<ComposerManager> composerManagerProvider) {
    // This overload passes Dagger providers through unchanged, so no adapter wraps them.
    return new StateInfo_Factory(getPlaySubscriptionStatusUseCaseProvider, paywallPreferencesProvider, getPianoSubscriptionStatusUseCaseProvider, accountProvider, pianoConfigurationProvider, termsAndPricesFetcherProvider, firebaseUserPropertyManagerProvider, deviceLimitApiClientProvider, composerManagerProvider);
  }

  public static StateInfo newInstance(GetPlaySubscriptionStatusUseCase getPlaySubscriptionStatusUseCase,
      PaywallPreferences paywallPreferences,
      GetPianoSubscriptionStatusUseCase getPianoSubscriptionStatusUseCase,
      PaywallAccount account, PaywallConfiguration configuration,
      TermsAndPricesFetcher termsAndPricesFetcher,
      FirebaseUserPropertyManager firebaseUserPropertyManager, DeviceLimitApiClient deviceLimitApi,
      ComposerManager composerManager) {
    // Static, so a StateInfo can be built from ready objects without providers. No null check is
    // needed, since a constructor call never returns null.
    return new StateInfo(getPlaySubscriptionStatusUseCase, paywallPreferences, getPianoSubscriptionStatusUseCase, account, configuration, termsAndPricesFetcher, firebaseUserPropertyManager, deviceLimitApi, composerManager);
  }
}
