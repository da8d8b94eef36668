/*
 * Produces the app's Account by calling ApplicationModule.providesAccount with the Application,
 * the AppConfiguration and the OnetKontoConfiguration, each taken from its own provider. get reads
 * all three providers on every call. It routes them through the static providesAccount, which
 * rejects a null result with Preconditions.checkNotNullFromProvides. Nothing is cached, so whether
 * the same Account is reused depends on how the component wraps this factory.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.AppConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.OnetKontoConfiguration;
import pl.lordator.android.lib.apptemplate.internal.account.Account;

public final class ApplicationModule_ProvidesAccountFactory implements Factory<Account> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  /**
   * Named configurationProvider, but it supplies the OnetKontoConfiguration that becomes the last
   * argument of providesAccount.
   */
  private final Provider<OnetKontoConfiguration> configurationProvider;

  public ApplicationModule_ProvidesAccountFactory(ApplicationModule module,
      Provider<Application> applicationProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<OnetKontoConfiguration> configurationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.configurationProvider = configurationProvider;
  }

  public static ApplicationModule_ProvidesAccountFactory create(ApplicationModule module,
      Provider<Application> applicationProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<OnetKontoConfiguration> configurationProvider) {
    return new ApplicationModule_ProvidesAccountFactory(module, applicationProvider, appConfigurationProvider, configurationProvider);
  }

  /**
   * Static so that a component holding the three values can build the Account without going
   * through providers; the null check applies on both paths.
   */
  public static Account providesAccount(ApplicationModule instance, Application application,
      AppConfiguration appConfiguration, OnetKontoConfiguration onetKontoConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providesAccount(application, appConfiguration, onetKontoConfiguration));
  }

  @Override
  public Account get() {
    return providesAccount(module, applicationProvider.get(), appConfigurationProvider.get(), configurationProvider.get());
  }
}
