/*
 * Builds ComposerDataRepository objects for Dagger from two providers, one for a ComposerExecutor
 * and one for PaywallPreferences. The constructor only stores the providers. Nothing is resolved
 * until get() runs, which pulls one value from each provider and passes both to newInstance.
 */
package pl.lordator.android.lib.paywall.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.paywall.composer.ComposerExecutor;
import pl.lordator.android.lib.paywall.preferences.PaywallPreferences;

public final class ComposerDataRepository_Factory implements Factory<ComposerDataRepository> {
  private final Provider<ComposerExecutor> composerExecutorProvider;

  private final Provider<PaywallPreferences> paywallPreferencesProvider;

  public ComposerDataRepository_Factory(Provider<ComposerExecutor> composerExecutorProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    this.composerExecutorProvider = composerExecutorProvider;
    this.paywallPreferencesProvider = paywallPreferencesProvider;
  }

  @Override
  public ComposerDataRepository get() {
    // Java evaluates arguments left to right, so the executor is fetched before the preferences.
    // Each call constructs a new repository, and any sharing comes only from what the providers
    // return.
    return newInstance(composerExecutorProvider.get(), paywallPreferencesProvider.get());
  }

  public static ComposerDataRepository_Factory create(
      Provider<ComposerExecutor> composerExecutorProvider,
      Provider<PaywallPreferences> paywallPreferencesProvider) {
    return new ComposerDataRepository_Factory(composerExecutorProvider, paywallPreferencesProvider);
  }

  /**
   * Static path for callers that already hold both inputs and need no provider.
   */
  public static ComposerDataRepository newInstance(ComposerExecutor composerExecutor,
      PaywallPreferences paywallPreferences) {
    return new ComposerDataRepository(composerExecutor, paywallPreferences);
  }
}
