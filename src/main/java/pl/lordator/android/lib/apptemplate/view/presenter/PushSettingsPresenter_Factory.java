/*
 * Builds PushSettingsPresenter instances from a single PushManager provider, which is asked for a
 * value on every get().
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import pl.lordator.android.lib.apptemplate.internal.push.PushManager;

public final class PushSettingsPresenter_Factory implements dagger.internal.Factory<PushSettingsPresenter> {
  private final dagger.internal.Provider<PushManager> pushManagerProvider;

  public PushSettingsPresenter_Factory(dagger.internal.Provider<PushManager> pushManagerProvider) {
    this.pushManagerProvider = pushManagerProvider;
  }

  @Override
  public PushSettingsPresenter get() {
    return newInstance(pushManagerProvider.get());
  }

  public static PushSettingsPresenter_Factory create(
      javax.inject.Provider<PushManager> pushManagerProvider) {
    // The javax.inject provider is wrapped with Providers.asDaggerProvider because the constructor
    // accepts only Dagger's Provider type.
    return new PushSettingsPresenter_Factory(dagger.internal.Providers.asDaggerProvider(pushManagerProvider));
  }

  public static PushSettingsPresenter_Factory create(
      dagger.internal.Provider<PushManager> pushManagerProvider) {
    return new PushSettingsPresenter_Factory(pushManagerProvider);
  }

  /**
   * Builds a presenter from an existing PushManager without any provider; get() delegates here.
   */
  public static PushSettingsPresenter newInstance(PushManager pushManager) {
    return new PushSettingsPresenter(pushManager);
  }
}
