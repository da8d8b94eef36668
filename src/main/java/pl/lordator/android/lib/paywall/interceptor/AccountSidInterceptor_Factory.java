package pl.lordator.android.lib.paywall.interceptor;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.PaywallAccount;

/**
 * Builds an AccountSidInterceptor.
 */
public final class AccountSidInterceptor_Factory implements Factory<AccountSidInterceptor> {
  private final dagger.internal.Provider<PaywallAccount> accountProvider;

  public AccountSidInterceptor_Factory(dagger.internal.Provider<PaywallAccount> accountProvider) {
    this.accountProvider = accountProvider;
  }

  @Override
  public AccountSidInterceptor get() {
    return newInstance(accountProvider.get());
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static AccountSidInterceptor_Factory create(Provider<PaywallAccount> accountProvider) {
    return new AccountSidInterceptor_Factory(Providers.asDaggerProvider(accountProvider));
  }

  public static AccountSidInterceptor_Factory create(dagger.internal.Provider<PaywallAccount> accountProvider) {
    return new AccountSidInterceptor_Factory(accountProvider);
  }

  public static AccountSidInterceptor newInstance(PaywallAccount account) {
    return new AccountSidInterceptor(account);
  }
}
