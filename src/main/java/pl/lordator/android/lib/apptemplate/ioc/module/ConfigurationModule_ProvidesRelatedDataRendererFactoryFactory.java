/*
 * Exposes ConfigurationModule's optional RelatedDataRendererFactory to Dagger, asking the module
 * on each get(). The binding is marked Nullable, so a module with no renderer factory can return
 * null, and that null is passed on unchanged.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import androidx.annotation.Nullable;

import dagger.internal.Factory;

import pl.lordator.android.lib.article.configuration.RelatedDataRendererFactory;

public final class ConfigurationModule_ProvidesRelatedDataRendererFactoryFactory implements Factory<RelatedDataRendererFactory> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesRelatedDataRendererFactoryFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public RelatedDataRendererFactory get() {
    return providesRelatedDataRendererFactory(module);
  }

  public static ConfigurationModule_ProvidesRelatedDataRendererFactoryFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesRelatedDataRendererFactoryFactory(module);
  }

  /**
   * There is no not-null check on this path, so anything that injects this binding must allow for
   * a null value.
   */
  @Nullable
  public static RelatedDataRendererFactory providesRelatedDataRendererFactory(
      ConfigurationModule instance) {
    return instance.providesRelatedDataRendererFactory();
  }
}
