/*
 * Provides the PushLibrary that ConfigurationModule returns, looking it up again on each get()
 * with no caching in this class. The static create builds an instance around the module.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.internal.push.PushLibrary;

public final class ConfigurationModule_ProvidesPushLibraryFactory implements Factory<PushLibrary> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesPushLibraryFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public PushLibrary get() {
    return providesPushLibrary(module);
  }

  public static ConfigurationModule_ProvidesPushLibraryFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesPushLibraryFactory(module);
  }

  /**
   * A null PushLibrary from the module is rejected here with a NullPointerException.
   */
  public static PushLibrary providesPushLibrary(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPushLibrary());
  }
}
