/*
 * Provides the Social settings object from ConfigurationModule to Dagger, re-querying the module
 * on each get() with no caching here. Instances come from the static create.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration.Social;

public final class ConfigurationModule_ProvidesSocialFactory implements Factory<Social> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesSocialFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public Social get() {
    return providesSocial(module);
  }

  public static ConfigurationModule_ProvidesSocialFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesSocialFactory(module);
  }

  /**
   * A null Social value from the module fails Dagger's not-null check with a NullPointerException.
   */
  public static Social providesSocial(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSocial());
  }
}
