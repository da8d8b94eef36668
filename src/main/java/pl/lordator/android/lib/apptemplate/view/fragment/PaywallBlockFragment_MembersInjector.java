package pl.lordator.android.lib.apptemplate.view.fragment;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge;
import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics;
import pl.lordator.android.lib.apptemplate.paywall.subscription.SubscriptionPresenter;
import pl.lordator.android.lib.paywall.Paywall;


/**
 * Sets the injected fields of PaywallBlockFragment; the fields are package-private, so these static setters in
 * the same package write them directly.
 */
public final class PaywallBlockFragment_MembersInjector implements MembersInjector<PaywallBlockFragment> {
  private final dagger.internal.Provider<PaywallAnalytics> paywallAnalyticsProvider;

  private final dagger.internal.Provider<SubscriptionPresenter> subscriptionPresenterProvider;

  private final dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  private final dagger.internal.Provider<ArticleBridge> articleBridgeProvider;

  private final dagger.internal.Provider<Account> accountProvider;

  private final dagger.internal.Provider<Paywall> paywallProvider;

  public PaywallBlockFragment_MembersInjector(dagger.internal.Provider<PaywallAnalytics> paywallAnalyticsProvider,
      dagger.internal.Provider<SubscriptionPresenter> subscriptionPresenterProvider,
      dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      dagger.internal.Provider<ArticleBridge> articleBridgeProvider,
      dagger.internal.Provider<Account> accountProvider,
      dagger.internal.Provider<Paywall> paywallProvider) {
    this.paywallAnalyticsProvider = paywallAnalyticsProvider;
    this.subscriptionPresenterProvider = subscriptionPresenterProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.articleBridgeProvider = articleBridgeProvider;
    this.accountProvider = accountProvider;
    this.paywallProvider = paywallProvider;
  }

  public static MembersInjector<PaywallBlockFragment> create(Provider<PaywallAnalytics> paywallAnalyticsProvider,
      Provider<SubscriptionPresenter> subscriptionPresenterProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      Provider<ArticleBridge> articleBridgeProvider,
      Provider<Account> accountProvider,
      Provider<Paywall> paywallProvider) {
    return new PaywallBlockFragment_MembersInjector(Providers.asDaggerProvider(paywallAnalyticsProvider), Providers.asDaggerProvider(subscriptionPresenterProvider), Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(articleBridgeProvider), Providers.asDaggerProvider(accountProvider), Providers.asDaggerProvider(paywallProvider));
  }

  public static MembersInjector<PaywallBlockFragment> create(dagger.internal.Provider<PaywallAnalytics> paywallAnalyticsProvider,
      dagger.internal.Provider<SubscriptionPresenter> subscriptionPresenterProvider,
      dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider,
      dagger.internal.Provider<ArticleBridge> articleBridgeProvider,
      dagger.internal.Provider<Account> accountProvider,
      dagger.internal.Provider<Paywall> paywallProvider) {
    return new PaywallBlockFragment_MembersInjector(paywallAnalyticsProvider, subscriptionPresenterProvider, appConfigurationProvider, articleBridgeProvider, accountProvider, paywallProvider);
  }

  @Override
  public void injectMembers(PaywallBlockFragment instance) {
    injectPaywallAnalytics(instance, paywallAnalyticsProvider.get());
    injectSubscriptionPresenter(instance, subscriptionPresenterProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectArticleBridge(instance, articleBridgeProvider.get());
    injectAccount(instance, accountProvider.get());
    injectPaywall(instance, paywallProvider.get());
  }

  public static void injectPaywallAnalytics(PaywallBlockFragment instance, PaywallAnalytics paywallAnalytics) {
    instance.paywallAnalytics = paywallAnalytics;
  }

  public static void injectSubscriptionPresenter(PaywallBlockFragment instance, SubscriptionPresenter subscriptionPresenter) {
    instance.subscriptionPresenter = subscriptionPresenter;
  }

  public static void injectAppConfiguration(PaywallBlockFragment instance, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectArticleBridge(PaywallBlockFragment instance, ArticleBridge articleBridge) {
    instance.articleBridge = articleBridge;
  }

  public static void injectAccount(PaywallBlockFragment instance, Account account) {
    instance.account = account;
  }

  public static void injectPaywall(PaywallBlockFragment instance, Paywall paywall) {
    instance.paywall = paywall;
  }
}
