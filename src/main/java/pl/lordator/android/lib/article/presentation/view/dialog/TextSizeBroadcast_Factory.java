/*
 * Creates a new TextSizeBroadcast on each get(), taking the LocalBroadcastManager from a stored
 * provider.
 */
package pl.lordator.android.lib.article.presentation.view.dialog;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

public final class TextSizeBroadcast_Factory implements Factory {
  /**
   * Queried on every get(); an object that is not a LocalBroadcastManager fails with
   * ClassCastException at that call.
   */
  private final dagger.internal.Provider localBroadcastManagerProvider;

  public TextSizeBroadcast_Factory(
      dagger.internal.Provider localBroadcastManagerProvider) {
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  @Override
  public TextSizeBroadcast get() {
    return newInstance((LocalBroadcastManager) localBroadcastManagerProvider.get());
  }

  public static TextSizeBroadcast_Factory create(
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    // Wraps a javax.inject provider through Providers so both overloads store a dagger.internal.Provider.
    return new TextSizeBroadcast_Factory(Providers.asDaggerProvider(localBroadcastManagerProvider));
  }

  public static TextSizeBroadcast_Factory create(
      dagger.internal.Provider localBroadcastManagerProvider) {
    return new TextSizeBroadcast_Factory(localBroadcastManagerProvider);
  }

  /**
   * Skips the provider for callers that already hold the manager; each call still makes a new
   * instance.
   */
  public static TextSizeBroadcast newInstance(LocalBroadcastManager localBroadcastManager) {
    return new TextSizeBroadcast(localBroadcastManager);
  }
}
