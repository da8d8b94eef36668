/*
 * Supplies the PushSettingsProvider by calling ConfigurationModule.providePushSettingsProvider on
 * every get(). The factory needs only the module and keeps no instance between calls.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.internal.push.PushSettingsProvider;

public final class ConfigurationModule_ProvidePushSettingsProviderFactory implements Factory<PushSettingsProvider> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidePushSettingsProviderFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public PushSettingsProvider get() {
    return providePushSettingsProvider(module);
  }

  public static ConfigurationModule_ProvidePushSettingsProviderFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidePushSettingsProviderFactory(module);
  }

  public static PushSettingsProvider providePushSettingsProvider(ConfigurationModule module) {
    // A null from the module is rejected with an exception rather than injected.
    return Preconditions.checkNotNullFromProvides(module.providePushSettingsProvider());
  }
}
