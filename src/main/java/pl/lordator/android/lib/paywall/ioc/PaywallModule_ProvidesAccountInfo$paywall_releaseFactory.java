/*
 * Produces the StateInfo binding by calling PaywallModule.providesAccountInfo$paywall_release with
 * seven inputs: the Play and Piano subscription use cases, the account, preferences, Piano
 * configuration, payment config and a FirebaseUserPropertyManager. Construction stores the module
 * and the seven providers without resolving any of them, so none of those dependencies is built
 * until get() is called. get() resolves each provider and passes the values through the static
 * helper, which turns a null module result into a NullPointerException via
 * Preconditions.checkNotNullFromProvides.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.analytics.FirebaseUserPropertyManager;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPianoUseCase;
import pl.lordator.android.lib.paywall.data.usecase.SubscriptionPlayUseCase;
import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.price.PaymentConfig;
import pl.lordator.android.lib.paywall.price.StateInfo;

public final class PaywallModule_ProvidesAccountInfo$paywall_releaseFactory implements Factory<StateInfo> {
  /**
   * The module whose method actually builds the StateInfo. It is held as an instance, not a
   * provider, so every get() calls the same module object.
   */
  private final PaywallModule module;

  private final Provider<SubscriptionPlayUseCase> subscriptionPlayUseCaseProvider;

  private final Provider<SubscriptionPianoUseCase> subscriptionPianoUseCaseProvider;

  private final Provider<PaywallAccount> accountProvider;

  private final Provider<PaywallPreferences> paywallPreferencesProvider;

  private final Provider<PianoConfiguration> pianoConfigurationProvider;

  private final Provider<PaymentConfig> paymentConfigProvider;

  private final Provider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider;

  /**
   * Only assigns fields and never calls the providers. This keeps building the factory cheap and
   * lets it exist before any of its inputs can be created.
   */
  public PaywallModule_ProvidesAccountInfo$paywall_releaseFactory(PaywallModule module,
      Provider<SubscriptionPlayUseCase> subscriptionPlayUseCaseProvider,
      Provider<SubscriptionPianoUseCase> subscriptionPianoUseCaseProvider,
      Provider<PaywallAccount> accountProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider,
      Provider<PaymentConfig> paymentConfigProvider,
      Provider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider) {
    this.module = module;
    this.subscriptionPlayUseCaseProvider = subscriptionPlayUseCaseProvider;
    this.subscriptionPianoUseCaseProvider = subscriptionPianoUseCaseProvider;
    this.accountProvider = accountProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.paymentConfigProvider = paymentConfigProvider;
    this.firebaseUserPropertyManagerProvider = firebaseUserPropertyManagerProvider;
  }

  @Override
  public StateInfo get() {
    // Providers are resolved left to right in argument order, the Play use case first and the
    // Firebase manager last. Each call resolves all seven again, so providers that build new
    // objects yield a new set of inputs for each StateInfo.
    return providesAccountInfo$paywall_release(module, subscriptionPlayUseCaseProvider.get(), subscriptionPianoUseCaseProvider.get(), accountProvider.get(), paywallPreferencesProvider.get(), pianoConfigurationProvider.get(), paymentConfigProvider.get(), firebaseUserPropertyManagerProvider.get());
  }

  /**
   * Static entry used when wiring the graph, equivalent to calling the constructor with the same
   * eight arguments.
   */
  public static PaywallModule_ProvidesAccountInfo$paywall_releaseFactory create(PaywallModule module,
      Provider<SubscriptionPlayUseCase> subscriptionPlayUseCaseProvider,
      Provider<SubscriptionPianoUseCase> subscriptionPianoUseCaseProvider,
      Provider<PaywallAccount> accountProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider,
      Provider<PianoConfiguration> pianoConfigurationProvider,
      Provider<PaymentConfig> paymentConfigProvider,
      Provider<FirebaseUserPropertyManager> firebaseUserPropertyManagerProvider) {
    return new PaywallModule_ProvidesAccountInfo$paywall_releaseFactory(module, subscriptionPlayUseCaseProvider, subscriptionPianoUseCaseProvider, accountProvider, paywallPreferencesProvider, pianoConfigurationProvider, paymentConfigProvider, firebaseUserPropertyManagerProvider);
  }

  /**
   * Usable without providers when all seven values are at hand. It adds nothing to the module call
   * except the null check, which throws instead of returning null.
   */
  public static StateInfo providesAccountInfo$paywall_release(PaywallModule module,
      SubscriptionPlayUseCase subscriptionPlayUseCase,
      SubscriptionPianoUseCase subscriptionPianoUseCase, PaywallAccount paywallAccount,
      PaywallPreferences paywallPreferences, PianoConfiguration pianoConfiguration,
      PaymentConfig paymentConfig, FirebaseUserPropertyManager firebaseUserPropertyManager) {
    return Preconditions.checkNotNullFromProvides(module.providesAccountInfo$paywall_release(subscriptionPlayUseCase, subscriptionPianoUseCase, paywallAccount, paywallPreferences, pianoConfiguration, paymentConfig, firebaseUserPropertyManager));
  }
}
