/*
 * Implements Dagger's Factory for ComposerRequestProvider and keeps one Provider per constructor
 * argument. get draws the verifier and the account from their providers and builds a new
 * ComposerRequestProvider on each call. create wraps the providers, and newInstance builds from
 * values already in hand.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.apptemplate.internal.account.Account;

public final class ComposerRequestProvider_Factory implements Factory<ComposerRequestProvider> {
  private final Provider<PaidContentVerifier> paidContentVerifierProvider;

  private final Provider<Account> accountProvider;

  public ComposerRequestProvider_Factory(
      Provider<PaidContentVerifier> paidContentVerifierProvider,
      Provider<Account> accountProvider) {
    this.paidContentVerifierProvider = paidContentVerifierProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public ComposerRequestProvider get() {
    // The providers are queried on every call rather than once, and no instance is cached here.
    return newInstance(paidContentVerifierProvider.get(), accountProvider.get());
  }

  public static ComposerRequestProvider_Factory create(
      Provider<PaidContentVerifier> paidContentVerifierProvider,
      Provider<Account> accountProvider) {
    return new ComposerRequestProvider_Factory(paidContentVerifierProvider, accountProvider);
  }

  public static ComposerRequestProvider newInstance(PaidContentVerifier paidContentVerifier,
      Account account) {
    return new ComposerRequestProvider(paidContentVerifier, account);
  }
}
