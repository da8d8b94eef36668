package pl.lordator.android.lib.apptemplate.ioc.module;

import gb.b_2;
import gb.d_2;

import pl.lordator.android.comments.facebook.FacebookConfiguration;

/**
 * Factory for the Facebook comments configuration; the module is asked again on every get() call.
 */
public final class ConfigurationModule_ProvidesFacebookFactory
    implements b_2 {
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
    // A null configuration is rejected here at provision time.
    return d_2.checkNotNullFromProvides(module.providesFacebook());
  }
}
