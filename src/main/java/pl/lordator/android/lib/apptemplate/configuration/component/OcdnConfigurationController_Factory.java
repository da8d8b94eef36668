/*
 * Dagger factory for OcdnConfigurationController: get() asks its single provider for the
 * configuration on each call and builds a new controller from it.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public final class OcdnConfigurationController_Factory implements Factory<OcdnConfigurationController> {
  private final Provider<AppTemplateApplicationConfiguration.OcdnConfiguration> ocdnConfigurationProvider;

  public OcdnConfigurationController_Factory(
      Provider<AppTemplateApplicationConfiguration.OcdnConfiguration> ocdnConfigurationProvider) {
    this.ocdnConfigurationProvider = ocdnConfigurationProvider;
  }

  @Override
  public OcdnConfigurationController get() {
    // A new controller is made per call; the configuration may still be shared if its provider is
    // scoped.
    return newInstance(ocdnConfigurationProvider.get());
  }

  public static OcdnConfigurationController_Factory create(
      javax.inject.Provider<AppTemplateApplicationConfiguration.OcdnConfiguration> ocdnConfigurationProvider) {
    // Adapts the javax.inject provider to Dagger's Provider type before storing it.
    return new OcdnConfigurationController_Factory(Providers.asDaggerProvider(ocdnConfigurationProvider));
  }

  public static OcdnConfigurationController_Factory create(
      Provider<AppTemplateApplicationConfiguration.OcdnConfiguration> ocdnConfigurationProvider) {
    // Stores the Dagger provider unchanged.
    return new OcdnConfigurationController_Factory(ocdnConfigurationProvider);
  }

  public static OcdnConfigurationController newInstance(
      AppTemplateApplicationConfiguration.OcdnConfiguration ocdnConfiguration) {
    // Builds directly from a ready configuration, bypassing providers.
    return new OcdnConfigurationController(ocdnConfiguration);
  }
}
