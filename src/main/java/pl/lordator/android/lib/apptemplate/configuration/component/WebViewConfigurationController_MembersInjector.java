package pl.lordator.android.lib.apptemplate.configuration.component;

import dagger.MembersInjector;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.paywall.Paywall;

/**
 * Sets the injected fields of a WebViewConfigurationController.
 */
public final class WebViewConfigurationController_MembersInjector implements MembersInjector<WebViewConfigurationController> {
  private final dagger.internal.Provider<Account> accountProvider;

  private final dagger.internal.Provider<Paywall> paywallProvider;

  public WebViewConfigurationController_MembersInjector(dagger.internal.Provider<Account> accountProvider, dagger.internal.Provider<Paywall> paywallProvider) {
    this.accountProvider = accountProvider;
    this.paywallProvider = paywallProvider;
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static MembersInjector<WebViewConfigurationController> create(Provider<Account> accountProvider, Provider<Paywall> paywallProvider) {
    return new WebViewConfigurationController_MembersInjector(Providers.asDaggerProvider(accountProvider), Providers.asDaggerProvider(paywallProvider));
  }

  public static MembersInjector<WebViewConfigurationController> create(dagger.internal.Provider<Account> accountProvider, dagger.internal.Provider<Paywall> paywallProvider) {
    return new WebViewConfigurationController_MembersInjector(accountProvider, paywallProvider);
  }

  @Override
  public void injectMembers(WebViewConfigurationController instance) {
    injectAccount(instance, accountProvider.get());
    injectPaywall(instance, paywallProvider.get());
  }

  public static void injectAccount(WebViewConfigurationController instance, Account account) {
    instance.account = account;
  }

  public static void injectPaywall(WebViewConfigurationController instance, Paywall paywall) {
    instance.paywall = paywall;
  }
}
