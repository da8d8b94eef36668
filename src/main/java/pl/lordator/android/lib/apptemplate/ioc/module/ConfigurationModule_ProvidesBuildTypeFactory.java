package pl.lordator.android.lib.apptemplate.ioc.module;

import gb.b_2;
import gb.d_2;

/**
 * Factory for the build type string; the module is asked again on each get() call.
 */
public final class ConfigurationModule_ProvidesBuildTypeFactory implements b_2 {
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
    // A null build type is refused; an empty string passes this check unchanged.
    return d_2.checkNotNullFromProvides(module.providesBuildType());
  }
}
