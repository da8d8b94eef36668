/*
 * Provides the build type String from ConfigurationModule, reading it from the module again on
 * each get().
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesBuildTypeFactory implements Factory {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesBuildTypeFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesBuildTypeFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesBuildTypeFactory(module);
  }

  @Override
  public String get() {
    return providesBuildType(module);
  }

  public static String providesBuildType(ConfigurationModule module) {
    // A null build type raises NullPointerException here instead of reaching consumers as null.
    return Preconditions.checkNotNullFromProvides(module.providesBuildType());
  }
}
