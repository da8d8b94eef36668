/*
 * Creates an AboutTextViewPresenter per get() from the AboutConfiguration its provider returns,
 * through MainActivityModule.providesTextViewPresenter. The static providesTextViewPresenter lets
 * a caller that already holds a configuration skip the provider.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.view.presenter.AboutTextViewPresenter;

public final class MainActivityModule_ProvidesTextViewPresenterFactory
    implements Factory<AboutTextViewPresenter> {
  /**
   * Resolved on every get(), so each new presenter is built from whatever object the provider
   * returns at that moment.
   */
  private final dagger.internal.Provider<AppTemplateViewConfiguration.AboutConfiguration> aboutConfigurationProvider;

  public MainActivityModule_ProvidesTextViewPresenterFactory(
      dagger.internal.Provider<AppTemplateViewConfiguration.AboutConfiguration> aboutConfigurationProvider) {
    this.aboutConfigurationProvider = aboutConfigurationProvider;
  }

  @Override
  public AboutTextViewPresenter get() {
  return providesTextViewPresenter(aboutConfigurationProvider.get());
}

  public static MainActivityModule_ProvidesTextViewPresenterFactory create(
      Provider<AppTemplateViewConfiguration.AboutConfiguration> aboutConfigurationProvider) {
    // javax.inject overload: wraps the provider with Providers.asDaggerProvider, then uses the
    // same constructor as the internal-type overload.
    return new MainActivityModule_ProvidesTextViewPresenterFactory(Providers.asDaggerProvider(aboutConfigurationProvider));
  }

  public static MainActivityModule_ProvidesTextViewPresenterFactory create(
      dagger.internal.Provider<AppTemplateViewConfiguration.AboutConfiguration> aboutConfigurationProvider) {
    return new MainActivityModule_ProvidesTextViewPresenterFactory(aboutConfigurationProvider);
  }

  public static AboutTextViewPresenter providesTextViewPresenter(
      AppTemplateViewConfiguration.AboutConfiguration configuration) {
    // A null presenter from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MainActivityModule.providesTextViewPresenter(configuration));
  }
}
