/*
 * Provides the GdprConfiguration binding by calling ConfigurationModule.providesGdpr on each
 * get(), with no caching.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.GdprConfiguration;

public final class ConfigurationModule_ProvidesGdprFactory
    implements Factory {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesGdprFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesGdprFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesGdprFactory(module);
  }

  @Override
  public GdprConfiguration get() {
    return providesGdpr(module);
  }

  public static GdprConfiguration providesGdpr(ConfigurationModule module) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers of this configuration can count on a non-null value.
    return Preconditions.checkNotNullFromProvides(module.providesGdpr());
  }
}
