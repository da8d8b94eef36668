package pl.lordator.android.lib.apptemplate.ioc.module;

import gb.b_2;
import gb.d_2;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration.Social;

/**
 * Each get() asks the module again; this class caches no Social value.
 */
public final class ConfigurationModule_ProvidesSocialFactory implements b_2<Social> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesSocialFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public Social get() {
    return providesSocial(module);
  }

  public static ConfigurationModule_ProvidesSocialFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesSocialFactory(module);
  }

  public static Social providesSocial(ConfigurationModule instance) {
    // The module's result goes through d_2.checkNotNullFromProvides.
    return d_2.checkNotNullFromProvides(instance.providesSocial());
  }
}
