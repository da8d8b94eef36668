package pl.lordator.android.lib.article.presentation.view.dialog;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import gb.b_2;
import gb.e_2;
import gb.g_2;

import javax.inject.Provider;

/**
 * Supplies a new TextSizeBroadcast on every get(); instances are not shared unless the binding
 * scopes them.
 */
public final class TextSizeBroadcast_Factory implements b_2 {
  private final e_2 localBroadcastManagerProvider;

  public TextSizeBroadcast_Factory(
      e_2 localBroadcastManagerProvider) {
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  @Override
  public TextSizeBroadcast get() {
    return newInstance((LocalBroadcastManager) localBroadcastManagerProvider.get());
  }

  public static TextSizeBroadcast_Factory create(
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    // Wraps a javax.inject provider through g_2 so both overloads store an e_2.
    return new TextSizeBroadcast_Factory(g_2.asDaggerProvider(localBroadcastManagerProvider));
  }

  public static TextSizeBroadcast_Factory create(
      e_2 localBroadcastManagerProvider) {
    return new TextSizeBroadcast_Factory(localBroadcastManagerProvider);
  }

  public static TextSizeBroadcast newInstance(LocalBroadcastManager localBroadcastManager) {
    return new TextSizeBroadcast(localBroadcastManager);
  }
}
