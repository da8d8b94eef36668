/*
 * Provides the FacebookConfiguration binding from ConfigurationModule.providesFacebook, calling
 * the module on each get().
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.comments.facebook.FacebookConfiguration;

public final class ConfigurationModule_ProvidesFacebookFactory
    implements Factory {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesFacebookFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesFacebookFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesFacebookFactory(module);
  }

  @Override
  public FacebookConfiguration get() {
    return providesFacebook(module);
  }

  public static FacebookConfiguration providesFacebook(ConfigurationModule module) {
    // A null configuration is rejected with NullPointerException, so the module has to return an
    // object even when this feature is unused.
    return Preconditions.checkNotNullFromProvides(module.providesFacebook());
  }
}
