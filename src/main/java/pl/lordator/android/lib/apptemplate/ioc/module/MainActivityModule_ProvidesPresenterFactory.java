/*
 * Resolves NavigationPresenter from its provider on each get() and exposes it as
 * AppTemplateNavigationPresenter through MainActivityModule.providesPresenter, which returns the
 * same object unchanged.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.view.navigation.AppTemplateNavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter;

public final class MainActivityModule_ProvidesPresenterFactory
    implements Factory<AppTemplateNavigationPresenter> {
  /**
   * Held unresolved; whether get() yields a new or shared NavigationPresenter depends on how this
   * provider is scoped.
   */
  private final dagger.internal.Provider<NavigationPresenter> presenterProvider;

  public MainActivityModule_ProvidesPresenterFactory(dagger.internal.Provider<NavigationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AppTemplateNavigationPresenter get() {
  return providesPresenter(presenterProvider.get());
}

  public static MainActivityModule_ProvidesPresenterFactory create(
      Provider<NavigationPresenter> presenterProvider) {
    // Wraps a javax.inject.Provider so both create overloads construct the factory around the
    // internal provider type.
    return new MainActivityModule_ProvidesPresenterFactory(Providers.asDaggerProvider(presenterProvider));
  }

  public static MainActivityModule_ProvidesPresenterFactory create(
      dagger.internal.Provider<NavigationPresenter> presenterProvider) {
    return new MainActivityModule_ProvidesPresenterFactory(presenterProvider);
  }

  public static AppTemplateNavigationPresenter providesPresenter(NavigationPresenter presenter) {
    // The module returns its argument as is, so this null check fails exactly when the provider
    // supplied null.
    return Preconditions.checkNotNullFromProvides(MainActivityModule.providesPresenter(presenter));
  }
}
