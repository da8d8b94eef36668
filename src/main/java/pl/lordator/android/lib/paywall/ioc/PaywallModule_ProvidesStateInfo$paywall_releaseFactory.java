/*
 * Supplies Dagger with a StateInfo that PaywallModule assembles from nine inputs: Play and Piano
 * subscription status use cases, the account, preferences, configuration, a terms-and-prices
 * fetcher, a Firebase user property manager, a device limit API client and a composer manager. The
 * constructor stores one dagger.internal.Provider per input, and the javax.inject.Provider create
 * overload wraps each one first. Each get() pulls all nine values and forwards them, in the order
 * the module method expects, through the static proxy, which calls PaywallModule and rejects a
 * null. The factory holds no StateInfo of its own, so every get() builds through the module again.
 */
package pl.lordator.android.lib.paywall.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.PaywallAccount;
import pl.lordator.android.lib.paywall.PaywallConfiguration;
import pl.lordator.android.lib.paywall.analytics.FirebaseUserPropertyManager;
import pl.lordator.android.lib.paywall.composer.ComposerManager;
import pl.lordator.android.lib.paywall.devicelimit.api.DeviceLimitApiClient;
import pl.lordator.android.lib.paywall.fetch.TermsAndPricesFetcher;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.price.StateInfo;
import pl.lordator.android.lib.paywall.subscription.piano.repository.GetPianoSubscriptionStatusUseCase;
import pl.lordator.android.lib.paywall.subscription.play.repository.GetPlaySubscriptionStatusUseCase;

public final class PaywallModule_ProvidesStateInfo$paywall_releaseFactory implements Factory<StateInfo> {
  private final PaywallModule module;

  private final dagger.internal.Provider<pl.lordator.android.lib.paywall.subscription.play.repository.GetPlaySubscriptionStatusUseCase> getPlaySubscriptionStatusUseCaseProvider;

  private final dagger.internal.Provider<pl.lordator.android.lib.paywall.subscription.piano.repository.GetPianoSubscriptionStatusUseCase> getPianoSubscriptionStatusUseCaseProvider;

  private final dagger.internal.Provider<pl.lordator.android.lib.paywall.PaywallAccount> accountProvider;

  private final dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider;

  private final dagger.internal.Provider<pl.lordator.android.lib.paywall.PaywallConfiguration> pianoConfigurationProvider;

  private final dagger.internal.Provider<pl.lordator.android.lib.paywall.fetch.TermsAndPricesFetcher> termsAndPricesFetcherProvider;

  private final dagger.internal.Provider<pl.lordator.android.lib.paywall.analytics.FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider;

  private final dagger.internal.Provider<pl.lordator.android.lib.paywall.devicelimit.api.DeviceLimitApiClient> deviceLimitApiClientProvider;

  private final dagger.internal.Provider<pl.lordator.android.lib.paywall.composer.ComposerManager> composerManagerProvider;

  /**
   * The nine provider parameters have pairwise distinct types, so passing them in the wrong order
   * fails to compile. Adding or removing an input still means editing the constructor, both create
   * overloads, the proxy and get() together.
   */
  public PaywallModule_ProvidesStateInfo$paywall_releaseFactory(PaywallModule module,
      dagger.internal.Provider<pl.lordator.android.lib.paywall.subscription.play.repository.GetPlaySubscriptionStatusUseCase> getPlaySubscriptionStatusUseCaseProvider,
      dagger.internal.Provider<pl.lordator.android.lib.paywall.subscription.piano.repository.GetPianoSubscriptionStatusUseCase> getPianoSubscriptionStatusUseCaseProvider,
      dagger.internal.Provider<pl.lordator.android.lib.paywall.PaywallAccount> accountProvider,
      dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider,
      dagger.internal.Provider<pl.lordator.android.lib.paywall.PaywallConfiguration> pianoConfigurationProvider,
      dagger.internal.Provider<pl.lordator.android.lib.paywall.fetch.TermsAndPricesFetcher> termsAndPricesFetcherProvider,
      dagger.internal.Provider<pl.lordator.android.lib.paywall.analytics.FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider,
      dagger.internal.Provider<pl.lordator.android.lib.paywall.devicelimit.api.DeviceLimitApiClient> deviceLimitApiClientProvider,
      dagger.internal.Provider<pl.lordator.android.lib.paywall.composer.ComposerManager> composerManagerProvider) {
    this.module = module;
    this.getPlaySubscriptionStatusUseCaseProvider = getPlaySubscriptionStatusUseCaseProvider;
    this.getPianoSubscriptionStatusUseCaseProvider = getPianoSubscriptionStatusUseCaseProvider;
    this.accountProvider = accountProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.termsAndPricesFetcherProvider = termsAndPricesFetcherProvider;
    this.firebaseUserPropertyManagerProvider = firebaseUserPropertyManagerProvider;
    this.deviceLimitApiClientProvider = deviceLimitApiClientProvider;
    this.composerManagerProvider = composerManagerProvider;
  }

  /**
   * <p>Proxies
   * {@link PaywallModule#providesStateInfo$paywall_release(GetPlaySubscriptionStatusUseCase, GetPianoSubscriptionStatusUseCase, PaywallAccount, PaywallPreferences, PaywallConfiguration, TermsAndPricesFetcher, FirebaseUserPropertyManager, DeviceLimitApiClient, ComposerManager)}.
   */
  public static StateInfo providesStateInfo$paywall_release(
      PaywallModule instance,
      GetPlaySubscriptionStatusUseCase playStatusUseCase,
      GetPianoSubscriptionStatusUseCase pianoStatusUseCase,
      PaywallAccount account,
      PaywallPreferences preferences,
      PaywallConfiguration configuration,
      TermsAndPricesFetcher fetcher,
      FirebaseUserPropertyManager manager,
      DeviceLimitApiClient client,
      ComposerManager composerManager) {
    // Lets callers that already hold all nine values call the module method without providers.
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null StateInfo leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.providesStateInfo$paywall_release(playStatusUseCase, pianoStatusUseCase, account, preferences, configuration, fetcher, manager, client, composerManager));
  }

  /**
   * The overload for javax.inject.Provider arguments converts each one with
   * Providers.asDaggerProvider and otherwise matches the dagger.internal.Provider overload below.
   */
  public static PaywallModule_ProvidesStateInfo$paywall_releaseFactory create(
      PaywallModule instance,
      Provider<GetPlaySubscriptionStatusUseCase> getPlaySubscriptionStatusUseCaseProvider,
      Provider<GetPianoSubscriptionStatusUseCase> getPianoSubscriptionStatusUseCaseProvider,
      Provider<PaywallAccount> accountProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider,
      Provider<PaywallConfiguration> pianoConfigurationProvider,
      Provider<TermsAndPricesFetcher> termsAndPricesFetcherProvider,
      Provider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider,
      Provider<DeviceLimitApiClient> deviceLimitApiClientProvider,
      Provider<ComposerManager> composerManagerProvider) {
    // The wrapped providers are passed in the same positions the constructor declares, keeping
    // each field paired with the provider of its own type.
    return new PaywallModule_ProvidesStateInfo$paywall_releaseFactory(instance, Providers.asDaggerProvider(getPlaySubscriptionStatusUseCaseProvider), Providers.asDaggerProvider(getPianoSubscriptionStatusUseCaseProvider), Providers.asDaggerProvider(accountProvider), Providers.asDaggerProvider(paywallPreferencesProvider), Providers.asDaggerProvider(pianoConfigurationProvider), Providers.asDaggerProvider(termsAndPricesFetcherProvider), Providers.asDaggerProvider(firebaseUserPropertyManagerProvider), Providers.asDaggerProvider(deviceLimitApiClientProvider), Providers.asDaggerProvider(composerManagerProvider));
  }

  /**
   * Takes providers that are already dagger.internal.Provider instances and hands them to the
   * constructor unchanged, skipping the wrapping step.
   */
  public static PaywallModule_ProvidesStateInfo$paywall_releaseFactory create(
      PaywallModule instance,
      dagger.internal.Provider<GetPlaySubscriptionStatusUseCase> getPlaySubscriptionStatusUseCaseProvider,
      dagger.internal.Provider<GetPianoSubscriptionStatusUseCase> getPianoSubscriptionStatusUseCaseProvider,
      dagger.internal.Provider<PaywallAccount> accountProvider,
      dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider,
      dagger.internal.Provider<PaywallConfiguration> pianoConfigurationProvider,
      dagger.internal.Provider<TermsAndPricesFetcher> termsAndPricesFetcherProvider,
      dagger.internal.Provider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider,
      dagger.internal.Provider<DeviceLimitApiClient> deviceLimitApiClientProvider,
      dagger.internal.Provider<ComposerManager> composerManagerProvider) {
    // Only stores the module and the providers; no provider is queried until get() runs.
    return new PaywallModule_ProvidesStateInfo$paywall_releaseFactory(instance, getPlaySubscriptionStatusUseCaseProvider, getPianoSubscriptionStatusUseCaseProvider, accountProvider, paywallPreferencesProvider, pianoConfigurationProvider, termsAndPricesFetcherProvider, firebaseUserPropertyManagerProvider, deviceLimitApiClientProvider, composerManagerProvider);
  }

  @Override
  public StateInfo get() {
    // The nine providers are queried left to right, from the Play status use case through to the
    // composer manager, on every call. If any of them throws, the later providers are not asked
    // and the module method never runs, so the exception comes straight out of get().
    return providesStateInfo$paywall_release(module, getPlaySubscriptionStatusUseCaseProvider.get(), getPianoSubscriptionStatusUseCaseProvider.get(), accountProvider.get(), paywallPreferencesProvider.get(), pianoConfigurationProvider.get(), termsAndPricesFetcherProvider.get(), firebaseUserPropertyManagerProvider.get(), deviceLimitApiClientProvider.get(), composerManagerProvider.get());
  }
}
