/*
 * Builds a VuukleCommentsFragmentHelper from providers of its two constructor dependencies. get
 * draws a configuration and an account from the providers on every call and passes them to
 * newInstance, which calls the constructor, so get itself creates a new helper each time.
 */
package pl.lordator.android.lib.apptemplate.internal.comments;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.comments.vuukle.VuukleConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;

public final class VuukleCommentsFragmentHelper_Factory implements Factory<VuukleCommentsFragmentHelper> {
  private final Provider<VuukleConfiguration> vuukleConfigurationProvider;

  private final Provider<Account> accountProvider;

  public VuukleCommentsFragmentHelper_Factory(
      Provider<VuukleConfiguration> vuukleConfigurationProvider,
      Provider<Account> accountProvider) {
    this.vuukleConfigurationProvider = vuukleConfigurationProvider;
    this.accountProvider = accountProvider;
  }

  public static VuukleCommentsFragmentHelper_Factory create(
      Provider<VuukleConfiguration> vuukleConfigurationProvider,
      Provider<Account> accountProvider) {
    return new VuukleCommentsFragmentHelper_Factory(vuukleConfigurationProvider, accountProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it bypasses the providers and
   * calls the constructor with the arguments in the same order.
   */
  public static VuukleCommentsFragmentHelper newInstance(VuukleConfiguration vuukleConfiguration,
      Account account) {
    return new VuukleCommentsFragmentHelper(vuukleConfiguration, account);
  }

  @Override
  public VuukleCommentsFragmentHelper get() {
    return newInstance(vuukleConfigurationProvider.get(), accountProvider.get());
  }
}
