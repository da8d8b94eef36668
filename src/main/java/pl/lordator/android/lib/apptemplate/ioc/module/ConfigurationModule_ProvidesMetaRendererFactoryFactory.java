/*
 * Hands Dagger the MetaRendererFactory held by a ConfigurationModule. Each get() goes back to the
 * module, so this factory keeps no instance of its own. The static create builds the factory, and
 * the static providesMetaRendererFactory does the actual lookup.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;

public final class ConfigurationModule_ProvidesMetaRendererFactoryFactory implements Factory<MetaRendererFactory> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesMetaRendererFactoryFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public MetaRendererFactory get() {
    return providesMetaRendererFactory(module);
  }

  public static ConfigurationModule_ProvidesMetaRendererFactoryFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesMetaRendererFactoryFactory(module);
  }

  /**
   * Dagger's not-null check makes a null from the module fail here with a NullPointerException.
   */
  public static MetaRendererFactory providesMetaRendererFactory(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMetaRendererFactory());
  }
}
