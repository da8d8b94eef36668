/*
 * Supplies an AccessStatusApi to Dagger by delegating to
 * PaywallModule.providesAccessStatusApi$paywall_release with a PianoConfiguration and a
 * PaywallAccount. The module instance is held directly, while the two inputs are held as providers
 * and resolved only when get() runs. The module's result passes through
 * Preconditions.checkNotNullFromProvides, so a null return surfaces as a NullPointerException at
 * the injection point instead of becoming a null dependency.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.paywall.account.PaywallAccount;
import pl.lordator.android.lib.paywall.piano.PianoConfiguration;
import pl.lordator.android.lib.paywall.piano.api.AccessStatusApi;

public final class PaywallModule_ProvidesAccessStatusApi$paywall_releaseFactory implements Factory<AccessStatusApi> {
  private final PaywallModule module;

  private final Provider<PianoConfiguration> pianoConfigurationProvider;

  private final Provider<PaywallAccount> accountProvider;

  public PaywallModule_ProvidesAccessStatusApi$paywall_releaseFactory(PaywallModule module,
      Provider<PianoConfiguration> pianoConfigurationProvider,
      Provider<PaywallAccount> accountProvider) {
    this.module = module;
    this.pianoConfigurationProvider = pianoConfigurationProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public AccessStatusApi get() {
    // The configuration is read before the account, and both are fetched again on every call.
    // Whether the module returns a cached or a new API object is up to the module.
    return providesAccessStatusApi$paywall_release(module, pianoConfigurationProvider.get(), accountProvider.get());
  }

  public static PaywallModule_ProvidesAccessStatusApi$paywall_releaseFactory create(
      PaywallModule module, Provider<PianoConfiguration> pianoConfigurationProvider,
      Provider<PaywallAccount> accountProvider) {
    return new PaywallModule_ProvidesAccessStatusApi$paywall_releaseFactory(module, pianoConfigurationProvider, accountProvider);
  }

  public static AccessStatusApi providesAccessStatusApi$paywall_release(PaywallModule module,
      PianoConfiguration pianoConfiguration, PaywallAccount paywallAccount) {
    return Preconditions.checkNotNullFromProvides(module.providesAccessStatusApi$paywall_release(pianoConfiguration, paywallAccount));
  }
}
