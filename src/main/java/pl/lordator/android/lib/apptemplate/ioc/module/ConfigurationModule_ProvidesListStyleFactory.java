package pl.lordator.android.lib.apptemplate.ioc.module;

import gb.b_2;
import gb.d_2;

import pl.lordator.android.lib.article.configuration.ListStyle;

/**
 * Each get() call asks the module again; this class keeps no cached ListStyle.
 */
public final class ConfigurationModule_ProvidesListStyleFactory implements b_2<ListStyle> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesListStyleFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public ListStyle get() {
    return providesListStyle(module);
  }

  public static ConfigurationModule_ProvidesListStyleFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesListStyleFactory(module);
  }

  public static ListStyle providesListStyle(ConfigurationModule instance) {
    // The module's result is passed through d_2.checkNotNullFromProvides before it is returned.
    return d_2.checkNotNullFromProvides(instance.providesListStyle());
  }
}
