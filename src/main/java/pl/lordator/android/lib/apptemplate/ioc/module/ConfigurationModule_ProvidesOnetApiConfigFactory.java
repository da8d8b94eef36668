/*
 * Makes the OnetApiConfig from ConfigurationModule available to Dagger, calling
 * providesOnetApiConfig on the module on each get(). Instances come from the static create, and
 * the lookup lives in a static method.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.api.onet.OnetApiConfig;

public final class ConfigurationModule_ProvidesOnetApiConfigFactory implements Factory<OnetApiConfig> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesOnetApiConfigFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public OnetApiConfig get() {
    return providesOnetApiConfig(module);
  }

  public static ConfigurationModule_ProvidesOnetApiConfigFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesOnetApiConfigFactory(module);
  }

  /**
   * A null OnetApiConfig from the module ends in a NullPointerException here.
   */
  public static OnetApiConfig providesOnetApiConfig(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnetApiConfig());
  }
}
