package pl.lordator.android.lib.apptemplate.ioc.module;

import oa.c_2;
import oa.f_2;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration.OnetKontoConfiguration;

/**
 * Returns whatever the module supplies on each call; ApplicationModule_ProvidesAccountFactory
 * consumes this value.
 */
public final class ConfigurationModule_ProvidesOnetKontoConfigurationFactory implements c_2<OnetKontoConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesOnetKontoConfigurationFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesOnetKontoConfigurationFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesOnetKontoConfigurationFactory(module);
  }

  /**
   * A null account configuration is rejected here and does not reach Account creation.
   */
  public static OnetKontoConfiguration providesOnetKontoConfiguration(ConfigurationModule instance) {
    return f_2.checkNotNullFromProvides(instance.providesOnetKontoConfiguration());
  }

  @Override
  public OnetKontoConfiguration get() {
    return providesOnetKontoConfiguration(module);
  }
}
