/*
 * Provides the DataRendererFactory binding by delegating to
 * ConfigurationModule.providesDataRendererFactory. Each get() reaches the module through the
 * static helper, and the helper can be called directly with a module.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DataRendererFactory;

public final class ConfigurationModule_ProvidesDataRendererFactoryFactory
    implements Factory {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesDataRendererFactoryFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesDataRendererFactoryFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesDataRendererFactoryFactory(module);
  }

  @Override
  public DataRendererFactory get() {
    return providesDataRendererFactory(module);
  }

  public static DataRendererFactory providesDataRendererFactory(ConfigurationModule module) {
    // A null renderer factory from the module becomes a NullPointerException here rather than an
    // injected null.
    return Preconditions.checkNotNullFromProvides(module.providesDataRendererFactory());
  }
}
