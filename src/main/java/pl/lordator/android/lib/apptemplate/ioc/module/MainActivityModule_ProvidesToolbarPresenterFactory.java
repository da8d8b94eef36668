/*
 * Builds a ToolbarPresenter on each get() from the ToolbarConfiguration its provider yields,
 * passing it to MainActivityModule.providesToolbarPresenter.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.view.presenter.ToolbarPresenter;

public final class MainActivityModule_ProvidesToolbarPresenterFactory
    implements Factory<ToolbarPresenter> {
  /**
   * Resolved on every get(), so each presenter receives whatever configuration the provider
   * returns for that call; the factory keeps no configuration of its own.
   */
  private final dagger.internal.Provider<AppTemplateViewConfiguration.ToolbarConfiguration> toolbarConfigurationProvider;

  public MainActivityModule_ProvidesToolbarPresenterFactory(
      dagger.internal.Provider<AppTemplateViewConfiguration.ToolbarConfiguration> toolbarConfigurationProvider) {
    this.toolbarConfigurationProvider = toolbarConfigurationProvider;
  }

  @Override
  public ToolbarPresenter get() {
  return providesToolbarPresenter(toolbarConfigurationProvider.get());
}

  public static MainActivityModule_ProvidesToolbarPresenterFactory create(
      Provider<AppTemplateViewConfiguration.ToolbarConfiguration> toolbarConfigurationProvider) {
    // Adapts a javax.inject.Provider with Providers.asDaggerProvider so this overload shares the
    // constructor with the internal-type one.
    return new MainActivityModule_ProvidesToolbarPresenterFactory(Providers.asDaggerProvider(toolbarConfigurationProvider));
  }

  public static MainActivityModule_ProvidesToolbarPresenterFactory create(
      dagger.internal.Provider<AppTemplateViewConfiguration.ToolbarConfiguration> toolbarConfigurationProvider) {
    return new MainActivityModule_ProvidesToolbarPresenterFactory(toolbarConfigurationProvider);
  }

  public static ToolbarPresenter providesToolbarPresenter(AppTemplateViewConfiguration.ToolbarConfiguration configuration) {
    // Throws NullPointerException if the module returns null, so consumers of ToolbarPresenter
    // never see a null.
    return Preconditions.checkNotNullFromProvides(MainActivityModule.providesToolbarPresenter(configuration));
  }
}
