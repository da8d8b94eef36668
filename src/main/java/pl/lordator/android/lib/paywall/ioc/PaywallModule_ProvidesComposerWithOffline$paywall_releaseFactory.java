package pl.lordator.android.lib.paywall.ioc;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.paywall.PaywallAccount;
import pl.lordator.android.lib.paywall.composer.ComposerManager;
import pl.lordator.android.lib.paywall.composer.repository.ComposerWithOffline;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;
import pl.lordator.android.lib.paywall.price.StateInfo;

/**
 * Supplies ComposerWithOffline through PaywallModule.providesComposerWithOffline; unscoped, so each
 * get() builds a new one.
 */
public final class PaywallModule_ProvidesComposerWithOffline$paywall_releaseFactory implements Factory<ComposerWithOffline> {
  private final PaywallModule module;
  private final dagger.internal.Provider<ComposerManager> composerManagerProvider;
  private final dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider;
  private final dagger.internal.Provider<StateInfo> stateInfoProvider;
  private final dagger.internal.Provider<Context> contextProvider;
  private final dagger.internal.Provider<PaywallAccount> accountProvider;

  public PaywallModule_ProvidesComposerWithOffline$paywall_releaseFactory(PaywallModule module, dagger.internal.Provider<ComposerManager> composerManagerProvider, dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider, dagger.internal.Provider<StateInfo> stateInfoProvider, dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<PaywallAccount> accountProvider) {
    this.module = module;
    this.composerManagerProvider = composerManagerProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
    this.stateInfoProvider = stateInfoProvider;
    this.contextProvider = contextProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public ComposerWithOffline get() {
    return providesComposerWithOffline$paywall_release(module, composerManagerProvider.get(), paywallPreferencesProvider.get(), stateInfoProvider.get(), contextProvider.get(), accountProvider.get());
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static PaywallModule_ProvidesComposerWithOffline$paywall_releaseFactory create(PaywallModule module, Provider<ComposerManager> composerManagerProvider, Provider<PaywallPreferences> paywallPreferencesProvider, Provider<StateInfo> stateInfoProvider, Provider<Context> contextProvider, Provider<PaywallAccount> accountProvider) {
    return new PaywallModule_ProvidesComposerWithOffline$paywall_releaseFactory(module, Providers.asDaggerProvider(composerManagerProvider), Providers.asDaggerProvider(paywallPreferencesProvider), Providers.asDaggerProvider(stateInfoProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(accountProvider));
  }

  public static PaywallModule_ProvidesComposerWithOffline$paywall_releaseFactory create(PaywallModule module, dagger.internal.Provider<ComposerManager> composerManagerProvider, dagger.internal.Provider<PaywallPreferences> paywallPreferencesProvider, dagger.internal.Provider<StateInfo> stateInfoProvider, dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<PaywallAccount> accountProvider) {
    return new PaywallModule_ProvidesComposerWithOffline$paywall_releaseFactory(module, composerManagerProvider, paywallPreferencesProvider, stateInfoProvider, contextProvider, accountProvider);
  }

  /**
   * A null from the module is rejected with NullPointerException.
   */
  public static ComposerWithOffline providesComposerWithOffline$paywall_release(PaywallModule instance, ComposerManager composerManager, PaywallPreferences paywallPreferences, StateInfo stateInfo, Context context, PaywallAccount account) {
    ComposerWithOffline value = instance.providesComposerWithOffline$paywall_release(composerManager, paywallPreferences, stateInfo, context, account);
    return Preconditions.checkNotNullFromProvides(value);
  }
}
