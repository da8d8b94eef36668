package pl.lordator.android.lib.paywall.ioc;

import gb.DaggerFactory;
import gb.ImageClickListener;
import gb.DaggerProvider;
import gb.DaggerProviders;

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

/**
 * Supplies StateInfo from nine dependencies. The subscription buyer factory in this package also
 * takes a StateInfo provider, so any change here reaches that path too.
 */
public final class PaywallModule_ProvidesStateInfo$paywall_releaseFactory implements DaggerFactory<StateInfo> {
  private final PaywallModule module;

  private final DaggerProvider<pl.lordator.android.lib.paywall.subscription.play.repository.GetPlaySubscriptionStatusUseCase> getPlaySubscriptionStatusUseCaseProvider;

  private final DaggerProvider<pl.lordator.android.lib.paywall.subscription.piano.repository.GetPianoSubscriptionStatusUseCase> getPianoSubscriptionStatusUseCaseProvider;

  private final DaggerProvider<pl.lordator.android.lib.paywall.PaywallAccount> accountProvider;

  private final DaggerProvider<PaywallPreferences> paywallPreferencesProvider;

  /**
   * Named for Piano, but it yields PaywallConfiguration, the fifth module argument.
   */
  private final DaggerProvider<pl.lordator.android.lib.paywall.PaywallConfiguration> pianoConfigurationProvider;

  private final DaggerProvider<pl.lordator.android.lib.paywall.fetch.TermsAndPricesFetcher> termsAndPricesFetcherProvider;

  private final DaggerProvider<pl.lordator.android.lib.paywall.analytics.FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider;

  private final DaggerProvider<pl.lordator.android.lib.paywall.devicelimit.api.DeviceLimitApiClient> deviceLimitApiClientProvider;

  private final DaggerProvider<pl.lordator.android.lib.paywall.composer.ComposerManager> composerManagerProvider;

  /**
   * Constructor parameter order must match field assignment and the order used in get(). Several
   * of these types could be mistaken for one another, so a reordering in only one place changes
   * which dependency the module receives.
   */
  public PaywallModule_ProvidesStateInfo$paywall_releaseFactory(PaywallModule module,
      DaggerProvider<pl.lordator.android.lib.paywall.subscription.play.repository.GetPlaySubscriptionStatusUseCase> getPlaySubscriptionStatusUseCaseProvider,
      DaggerProvider<pl.lordator.android.lib.paywall.subscription.piano.repository.GetPianoSubscriptionStatusUseCase> getPianoSubscriptionStatusUseCaseProvider,
      DaggerProvider<pl.lordator.android.lib.paywall.PaywallAccount> accountProvider,
      DaggerProvider<PaywallPreferences> paywallPreferencesProvider,
      DaggerProvider<pl.lordator.android.lib.paywall.PaywallConfiguration> pianoConfigurationProvider,
      DaggerProvider<pl.lordator.android.lib.paywall.fetch.TermsAndPricesFetcher> termsAndPricesFetcherProvider,
      DaggerProvider<pl.lordator.android.lib.paywall.analytics.FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider,
      DaggerProvider<pl.lordator.android.lib.paywall.devicelimit.api.DeviceLimitApiClient> deviceLimitApiClientProvider,
      DaggerProvider<pl.lordator.android.lib.paywall.composer.ComposerManager> composerManagerProvider) {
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
    return ImageClickListener.checkNotNullFromProvides(instance.providesStateInfo$paywall_release(playStatusUseCase, pianoStatusUseCase, account, preferences, configuration, fetcher, manager, client, composerManager));
  }

  /**
   * Each of the nine plain providers is wrapped separately with asDaggerProvider. Adding a
   * dependency means updating this overload, the DaggerProvider overload, the constructor, the
   * fields, and get() together.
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
    return new PaywallModule_ProvidesStateInfo$paywall_releaseFactory(instance, DaggerProviders.asDaggerProvider(getPlaySubscriptionStatusUseCaseProvider), DaggerProviders.asDaggerProvider(getPianoSubscriptionStatusUseCaseProvider), DaggerProviders.asDaggerProvider(accountProvider), DaggerProviders.asDaggerProvider(paywallPreferencesProvider), DaggerProviders.asDaggerProvider(pianoConfigurationProvider), DaggerProviders.asDaggerProvider(termsAndPricesFetcherProvider), DaggerProviders.asDaggerProvider(firebaseUserPropertyManagerProvider), DaggerProviders.asDaggerProvider(deviceLimitApiClientProvider), DaggerProviders.asDaggerProvider(composerManagerProvider));
  }

  /**
   * This overload stores the given DaggerProvider instances as they are, without wrapping.
   */
  public static PaywallModule_ProvidesStateInfo$paywall_releaseFactory create(
      PaywallModule instance,
      DaggerProvider<GetPlaySubscriptionStatusUseCase> getPlaySubscriptionStatusUseCaseProvider,
      DaggerProvider<GetPianoSubscriptionStatusUseCase> getPianoSubscriptionStatusUseCaseProvider,
      DaggerProvider<PaywallAccount> accountProvider,
      DaggerProvider<PaywallPreferences> paywallPreferencesProvider,
      DaggerProvider<PaywallConfiguration> pianoConfigurationProvider,
      DaggerProvider<TermsAndPricesFetcher> termsAndPricesFetcherProvider,
      DaggerProvider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider,
      DaggerProvider<DeviceLimitApiClient> deviceLimitApiClientProvider,
      DaggerProvider<ComposerManager> composerManagerProvider) {
    return new PaywallModule_ProvidesStateInfo$paywall_releaseFactory(instance, getPlaySubscriptionStatusUseCaseProvider, getPianoSubscriptionStatusUseCaseProvider, accountProvider, paywallPreferencesProvider, pianoConfigurationProvider, termsAndPricesFetcherProvider, firebaseUserPropertyManagerProvider, deviceLimitApiClientProvider, composerManagerProvider);
  }

  @Override
  public StateInfo get() {
    return providesStateInfo$paywall_release(module, getPlaySubscriptionStatusUseCaseProvider.get(), getPianoSubscriptionStatusUseCaseProvider.get(), accountProvider.get(), paywallPreferencesProvider.get(), pianoConfigurationProvider.get(), termsAndPricesFetcherProvider.get(), firebaseUserPropertyManagerProvider.get(), deviceLimitApiClientProvider.get(), composerManagerProvider.get());
  }
}
