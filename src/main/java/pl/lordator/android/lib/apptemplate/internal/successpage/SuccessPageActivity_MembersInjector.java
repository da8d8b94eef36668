package pl.lordator.android.lib.apptemplate.internal.successpage;

import dagger.MembersInjector;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;

/**
 * Sets the injected fields of a SuccessPageActivity.
 */
public final class SuccessPageActivity_MembersInjector implements MembersInjector<SuccessPageActivity> {
  private final dagger.internal.Provider<Account> accountProvider;

  private final dagger.internal.Provider<PaywallAnalytics> paywallAnalyticsProvider;

  private final dagger.internal.Provider<ArticleBridge> articleBridgeProvider;

  public SuccessPageActivity_MembersInjector(dagger.internal.Provider<Account> accountProvider, dagger.internal.Provider<PaywallAnalytics> paywallAnalyticsProvider, dagger.internal.Provider<ArticleBridge> articleBridgeProvider) {
    this.accountProvider = accountProvider;
    this.paywallAnalyticsProvider = paywallAnalyticsProvider;
    this.articleBridgeProvider = articleBridgeProvider;
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static MembersInjector<SuccessPageActivity> create(Provider<Account> accountProvider, Provider<PaywallAnalytics> paywallAnalyticsProvider, Provider<ArticleBridge> articleBridgeProvider) {
    return new SuccessPageActivity_MembersInjector(Providers.asDaggerProvider(accountProvider), Providers.asDaggerProvider(paywallAnalyticsProvider), Providers.asDaggerProvider(articleBridgeProvider));
  }

  public static MembersInjector<SuccessPageActivity> create(dagger.internal.Provider<Account> accountProvider, dagger.internal.Provider<PaywallAnalytics> paywallAnalyticsProvider, dagger.internal.Provider<ArticleBridge> articleBridgeProvider) {
    return new SuccessPageActivity_MembersInjector(accountProvider, paywallAnalyticsProvider, articleBridgeProvider);
  }

  @Override
  public void injectMembers(SuccessPageActivity instance) {
    injectAccount(instance, accountProvider.get());
    injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    injectArticleBridge(instance, articleBridgeProvider.get());
  }

  public static void injectAccount(SuccessPageActivity instance, Account account) {
    instance.account = account;
  }

  public static void injectPaywallAnalytics(SuccessPageActivity instance, PaywallAnalytics paywallAnalytics) {
    instance.paywallAnalytics = paywallAnalytics;
  }

  public static void injectArticleBridge(SuccessPageActivity instance, ArticleBridge articleBridge) {
    instance.articleBridge = articleBridge;
  }
}
