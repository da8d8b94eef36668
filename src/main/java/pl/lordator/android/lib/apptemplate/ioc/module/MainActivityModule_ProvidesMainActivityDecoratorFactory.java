/*
 * Produces MainActivity's decorator by pulling AppTemplateViewConfiguration from its provider and
 * handing it to MainActivityModule, which falls back to an empty decorator when the configuration
 * creates none. The configuration is requested on each get(), so its provider's scope decides
 * whether the same object is reused.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;

public final class MainActivityModule_ProvidesMainActivityDecoratorFactory
    implements Factory<MainActivity.MainActivityDecorator> {
  private final dagger.internal.Provider<AppTemplateViewConfiguration> viewConfigurationProvider;

  public MainActivityModule_ProvidesMainActivityDecoratorFactory(
      dagger.internal.Provider<AppTemplateViewConfiguration> viewConfigurationProvider) {
    this.viewConfigurationProvider = viewConfigurationProvider;
  }

  @Override
  public MainActivity.MainActivityDecorator get() {
  return providesMainActivityDecorator(viewConfigurationProvider.get());
}

  public static MainActivityModule_ProvidesMainActivityDecoratorFactory create(
      Provider<AppTemplateViewConfiguration> viewConfigurationProvider) {
    // Overload for javax.inject providers: wraps the argument with Providers.asDaggerProvider so
    // both overloads build the factory around the same internal provider type.
    return new MainActivityModule_ProvidesMainActivityDecoratorFactory(Providers.asDaggerProvider(viewConfigurationProvider));
  }

  public static MainActivityModule_ProvidesMainActivityDecoratorFactory create(
      dagger.internal.Provider<AppTemplateViewConfiguration> viewConfigurationProvider) {
    return new MainActivityModule_ProvidesMainActivityDecoratorFactory(viewConfigurationProvider);
  }

  public static MainActivity.MainActivityDecorator providesMainActivityDecorator(
      AppTemplateViewConfiguration viewConfiguration) {
    // The module already replaces a null decorator, so a configuration that creates none does not
    // trigger this check.
    return Preconditions.checkNotNullFromProvides(MainActivityModule.providesMainActivityDecorator(viewConfiguration));
  }
}
