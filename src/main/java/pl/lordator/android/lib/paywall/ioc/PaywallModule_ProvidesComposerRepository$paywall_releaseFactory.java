/*
 * Supplies the ComposerRepository binding by passing a ComposerExecutor and PaywallPreferences to
 * PaywallModule.providesComposerRepository$paywall_release. Providers are stored at construction
 * and resolved only in get(). Preconditions.checkNotNullFromProvides throws a NullPointerException
 * if the module returns null.
 */
package pl.lordator.android.lib.paywall.ioc;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.paywall.composer.ComposerExecutor;
import pl.lordator.android.lib.paywall.data.repository.ComposerRepository;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

/**
 * Takes the same two inputs as ComposerDataRepository_Factory, but the concrete object returned is
 * chosen by the module method.
 */
public final class PaywallModule_ProvidesComposerRepository$paywall_releaseFactory implements Factory<ComposerRepository> {
  private final PaywallModule module;

  private final Provider<ComposerExecutor> composerExecutorProvider;

  private final Provider<PaywallPreferences> paywallPreferencesProvider;

  public PaywallModule_ProvidesComposerRepository$paywall_releaseFactory(PaywallModule module,
      Provider<ComposerExecutor> composerExecutorProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    this.module = module;
    this.composerExecutorProvider = composerExecutorProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
  }

  @Override
  public ComposerRepository get() {
    // The executor is resolved before the preferences, and both are read again on every call.
    return providesComposerRepository$paywall_release(module, composerExecutorProvider.get(), paywallPreferencesProvider.get());
  }

  public static PaywallModule_ProvidesComposerRepository$paywall_releaseFactory create(
      PaywallModule module, Provider<ComposerExecutor> composerExecutorProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    return new PaywallModule_ProvidesComposerRepository$paywall_releaseFactory(module, composerExecutorProvider, paywallPreferencesProvider);
  }

  /**
   * Static path that skips the providers. The null check is the only step it adds to the module
   * call.
   */
  public static ComposerRepository providesComposerRepository$paywall_release(PaywallModule module,
      ComposerExecutor composerExecutor, PaywallPreferences paywallPreferences) {
    return Preconditions.checkNotNullFromProvides(module.providesComposerRepository$paywall_release(composerExecutor, paywallPreferences));
  }
}
