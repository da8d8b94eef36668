/*
 * Supplies the VuukleConfiguration from ConfigurationModule.providesVuukle, the same configuration
 * type that VuukleCommentsFragmentHelper_Factory requests from its provider. get calls the module
 * each time, and a null result is rejected by Preconditions.checkNotNullFromProvides.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.comments.vuukle.VuukleConfiguration;

public final class ConfigurationModule_ProvidesVuukleFactory implements Factory<VuukleConfiguration> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesVuukleFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesVuukleFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesVuukleFactory(module);
  }

  public static VuukleConfiguration providesVuukle(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesVuukle());
  }

  @Override
  public VuukleConfiguration get() {
    return providesVuukle(module);
  }
}
