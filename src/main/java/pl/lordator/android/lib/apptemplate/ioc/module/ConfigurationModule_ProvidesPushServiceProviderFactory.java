/*
 * Hands Dagger the PushServiceProvider that ConfigurationModule supplies, calling the module
 * afresh on every get(). Both get() and outside callers reach the module through the static
 * providesPushServiceProvider. Instances are made with create.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.internal.push.PushServiceProvider;

public final class ConfigurationModule_ProvidesPushServiceProviderFactory implements Factory<PushServiceProvider> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesPushServiceProviderFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public PushServiceProvider get() {
    return providesPushServiceProvider(module);
  }

  public static ConfigurationModule_ProvidesPushServiceProviderFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesPushServiceProviderFactory(module);
  }

  /**
   * Throws a NullPointerException when the module returns null, so the graph never receives a
   * missing push service provider.
   */
  public static PushServiceProvider providesPushServiceProvider(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPushServiceProvider());
  }
}
