package pl.lordator.android.lib.apptemplate.configuration.component;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.paywall.Paywall;

/**
 * Builds a WebViewConfigurationController with its no-argument constructor, then sets the paywall
 * and the account.
 */
public final class WebViewConfigurationController_Factory implements Factory<WebViewConfigurationController> {
  private final dagger.internal.Provider<Paywall> paywallProvider;

  private final dagger.internal.Provider<Account> accountProvider;

  public WebViewConfigurationController_Factory(dagger.internal.Provider<Paywall> paywallProvider, dagger.internal.Provider<Account> accountProvider) {
    this.paywallProvider = paywallProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public WebViewConfigurationController get() {
    WebViewConfigurationController instance = newInstance();
    WebViewConfigurationController_MembersInjector.injectPaywall(instance, paywallProvider.get());
    WebViewConfigurationController_MembersInjector.injectAccount(instance, accountProvider.get());
    return instance;
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static WebViewConfigurationController_Factory create(Provider<Paywall> paywallProvider, Provider<Account> accountProvider) {
    return new WebViewConfigurationController_Factory(Providers.asDaggerProvider(paywallProvider), Providers.asDaggerProvider(accountProvider));
  }

  public static WebViewConfigurationController_Factory create(dagger.internal.Provider<Paywall> paywallProvider, dagger.internal.Provider<Account> accountProvider) {
    return new WebViewConfigurationController_Factory(paywallProvider, accountProvider);
  }

  public static WebViewConfigurationController newInstance() {
    return new WebViewConfigurationController();
  }
}
