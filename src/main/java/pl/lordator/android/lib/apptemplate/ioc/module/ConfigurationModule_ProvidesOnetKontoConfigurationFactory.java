/*
 * Supplies the OnetKontoConfiguration held by ConfigurationModule, calling its
 * providesOnetKontoConfiguration on each get and rejecting a null result via
 * Preconditions.checkNotNullFromProvides. ApplicationModule_ProvidesAccountFactory takes this
 * configuration type through its own provider.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.OnetKontoConfiguration;

public final class ConfigurationModule_ProvidesOnetKontoConfigurationFactory implements Factory<OnetKontoConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesOnetKontoConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesOnetKontoConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesOnetKontoConfigurationFactory(module);
  }

  /**
   * The static form lets a component obtain the configuration from a module instance without
   * creating this factory.
   */
  public static OnetKontoConfiguration providesOnetKontoConfiguration(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnetKontoConfiguration());
  }

  @Override
  public OnetKontoConfiguration get() {
    return providesOnetKontoConfiguration(module);
  }
}
