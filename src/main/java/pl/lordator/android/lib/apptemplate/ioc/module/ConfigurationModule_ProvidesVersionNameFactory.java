package pl.lordator.android.lib.apptemplate.ioc.module;

import oa.c_2;
import oa.f_2;

/**
 * Supplies a String binding; the module is asked again on every call.
 */
public final class ConfigurationModule_ProvidesVersionNameFactory implements c_2<String> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesVersionNameFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesVersionNameFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesVersionNameFactory(module);
  }

  /**
   * A null version name from the module is rejected.
   */
  public static String providesVersionName(ConfigurationModule instance) {
    return f_2.checkNotNullFromProvides(instance.providesVersionName());
  }

  @Override
  public String get() {
    return providesVersionName(module);
  }
}
