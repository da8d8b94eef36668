/*
 * Supplies the version name String from ConfigurationModule.providesVersionName; get forwards to
 * the static helper, which throws via Preconditions.checkNotNullFromProvides when the module
 * returns null. No value is cached between calls.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationModule_ProvidesVersionNameFactory implements Factory<String> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesVersionNameFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesVersionNameFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesVersionNameFactory(module);
  }

  public static String providesVersionName(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesVersionName());
  }

  @Override
  public String get() {
    return providesVersionName(module);
  }
}
