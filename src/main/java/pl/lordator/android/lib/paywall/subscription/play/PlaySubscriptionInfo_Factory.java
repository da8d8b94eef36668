/*
 * Supplies PlaySubscriptionInfo objects to Dagger, assembling each from five providers: a
 * BillingClientConnection, PaywallPreferences, a BillingClientPurchaseAcknowledge, a
 * PaywallAccount and a ConversionRepository. A factory comes from one of the two create overloads,
 * which either adapt javax.inject providers or take dagger.internal ones as they are. The
 * constructor stores all five providers in final fields. Each get() asks every provider for a
 * value and passes the values, in constructor order, through newInstance to the
 * PlaySubscriptionInfo constructor. Nothing is cached, so each get() returns a new object.
 */
package pl.lordator.android.lib.paywall.subscription.play;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.PaywallAccount;
import pl.lordator.android.lib.paywall.conversion.repository.ConversionRepository;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.subscription.play.client.BillingClientConnection;
import pl.lordator.android.lib.paywall.subscription.play.client.BillingClientPurchaseAcknowledge;

public final class PlaySubscriptionInfo_Factory implements Factory<PlaySubscriptionInfo> {
  private final dagger.internal.Provider<BillingClientConnection> billingClientConnectionProvider;

  private final dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider;

  private final dagger.internal.Provider<BillingClientPurchaseAcknowledge> billingClientPurchaseAcknowledgeProvider;

  private final dagger.internal.Provider<PaywallAccount> accountProvider;

  /**
   * The name conversionRepositoryRepositoryProvider is used unchanged by the field, the
   * constructor, get() and both create overloads, so renaming it means touching all of them.
   */
  private final dagger.internal.Provider<ConversionRepository> conversionRepositoryRepositoryProvider;

  public PlaySubscriptionInfo_Factory(
    dagger.internal.Provider<BillingClientConnection> billingClientConnectionProvider,
    dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider,
    dagger.internal.Provider<BillingClientPurchaseAcknowledge> billingClientPurchaseAcknowledgeProvider,
    dagger.internal.Provider<PaywallAccount> accountProvider,
    dagger.internal.Provider<ConversionRepository> conversionRepositoryRepositoryProvider) {
    this.billingClientConnectionProvider = billingClientConnectionProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
    this.billingClientPurchaseAcknowledgeProvider = billingClientPurchaseAcknowledgeProvider;
    this.accountProvider = accountProvider;
    this.conversionRepositoryRepositoryProvider = conversionRepositoryRepositoryProvider;
  }

  @Override
  public PlaySubscriptionInfo get() {
    // Arguments are evaluated left to right, so the connection provider is queried first and the
    // repository provider last. If any provider throws, the later ones are not queried and no
    // PlaySubscriptionInfo is built.
    return newInstance(
      billingClientConnectionProvider.get(),
      paywallPreferencesProvider.get(),
      billingClientPurchaseAcknowledgeProvider.get(),
      accountProvider.get(),
      conversionRepositoryRepositoryProvider.get());
  }

  public static PlaySubscriptionInfo_Factory create(
      Provider<BillingClientConnection> billingClientConnectionProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider,
      Provider<BillingClientPurchaseAcknowledge> billingClientPurchaseAcknowledgeProvider,
      Provider<PaywallAccount> accountProvider,
      Provider<ConversionRepository> conversionRepositoryRepositoryProvider) {
    // Each of the five javax.inject providers is wrapped with Providers.asDaggerProvider in the
    // same position it takes in the constructor.
    return new PlaySubscriptionInfo_Factory(
        Providers.asDaggerProvider(billingClientConnectionProvider),
        Providers.asDaggerProvider(paywallPreferencesProvider),
        Providers.asDaggerProvider(billingClientPurchaseAcknowledgeProvider),
        Providers.asDaggerProvider(accountProvider),
        Providers.asDaggerProvider(conversionRepositoryRepositoryProvider));
  }

  /**
   * Creates a factory using already-{@link DaggerProvider} providers.
   */
  public static PlaySubscriptionInfo_Factory create(
      dagger.internal.Provider<BillingClientConnection> billingClientConnectionProvider,
      dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider,
      dagger.internal.Provider<BillingClientPurchaseAcknowledge> billingClientPurchaseAcknowledgeProvider,
      dagger.internal.Provider<PaywallAccount> accountProvider,
      dagger.internal.Provider<ConversionRepository> conversionRepositoryRepositoryProvider) {
    return new PlaySubscriptionInfo_Factory(
        billingClientConnectionProvider,
        paywallPreferencesProvider,
        billingClientPurchaseAcknowledgeProvider,
        accountProvider,
        conversionRepositoryRepositoryProvider);
  }

  /**
   * This method needs no providers, so it can build a PlaySubscriptionInfo directly from five
   * objects already created. Its parameter order matches the PlaySubscriptionInfo constructor.
   */
  public static PlaySubscriptionInfo newInstance(
      BillingClientConnection connection, PaywallPreferences preferences,
      BillingClientPurchaseAcknowledge acknowledge, PaywallAccount account,
      ConversionRepository repository) {
    return new PlaySubscriptionInfo(connection, preferences, acknowledge, account, repository);
  }
}
