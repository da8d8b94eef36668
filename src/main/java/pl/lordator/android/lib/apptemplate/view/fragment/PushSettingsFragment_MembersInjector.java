package pl.lordator.android.lib.apptemplate.view.fragment;

import dagger.MembersInjector;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.view.presenter.PushSettingsPresenter;

/**
 * Sets the presenter of a PushSettingsFragment.
 */
public final class PushSettingsFragment_MembersInjector implements MembersInjector<PushSettingsFragment> {
  private final dagger.internal.Provider<PushSettingsPresenter> presenterProvider;

  public PushSettingsFragment_MembersInjector(dagger.internal.Provider<PushSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static MembersInjector<PushSettingsFragment> create(Provider<PushSettingsPresenter> presenterProvider) {
    return new PushSettingsFragment_MembersInjector(Providers.asDaggerProvider(presenterProvider));
  }

  public static MembersInjector<PushSettingsFragment> create(dagger.internal.Provider<PushSettingsPresenter> presenterProvider) {
    return new PushSettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PushSettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PushSettingsFragment instance, PushSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
