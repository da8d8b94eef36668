/*
 * Dagger factory that builds the controller on demand. create only wraps a provider without
 * calling it. get pulls the settings object from that provider at call time and hands it to
 * newInstance, which calls the injected constructor.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import javax.inject.Provider;

import dagger.internal.Factory;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public final class OnetAccountConfigurationController_Factory implements Factory<OnetAccountConfigurationController> {
  private final Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> onetKontoConfigurationProvider;

  public OnetAccountConfigurationController_Factory(
      Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> onetKontoConfigurationProvider) {
    this.onetKontoConfigurationProvider = onetKontoConfigurationProvider;
  }

  @Override
  public OnetAccountConfigurationController get() {
    // Each call creates a new controller and reads the provider again; no instance is cached here.
    return newInstance(onetKontoConfigurationProvider.get());
  }

  public static OnetAccountConfigurationController_Factory create(
      Provider<AppTemplateApplicationConfiguration.OnetKontoConfiguration> onetKontoConfigurationProvider) {
    return new OnetAccountConfigurationController_Factory(onetKontoConfigurationProvider);
  }

  /**
   * Lets generated component code build the controller directly when it already holds the settings
   * object.
   */
  public static OnetAccountConfigurationController newInstance(
      AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration) {
    return new OnetAccountConfigurationController(onetKontoConfiguration);
  }
}
