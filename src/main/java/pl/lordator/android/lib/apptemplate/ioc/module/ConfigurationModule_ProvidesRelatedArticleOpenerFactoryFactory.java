/*
 * Supplies Dagger with a RelatedArticleOpenerFactory taken from ConfigurationModule on each get().
 * This class only delegates. It stores the module and keeps no opener factory of its own, so
 * repeated get() calls return whatever the module returns each time.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration.RelatedArticleOpenerFactory;

public final class ConfigurationModule_ProvidesRelatedArticleOpenerFactoryFactory implements Factory<RelatedArticleOpenerFactory> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesRelatedArticleOpenerFactoryFactory(
      ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public RelatedArticleOpenerFactory get() {
    return providesRelatedArticleOpenerFactory(module);
  }

  public static ConfigurationModule_ProvidesRelatedArticleOpenerFactoryFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesRelatedArticleOpenerFactoryFactory(module);
  }

  /**
   * Wraps the module call in Dagger's not-null precondition, so a null result throws a
   * NullPointerException instead of being injected.
   */
  public static RelatedArticleOpenerFactory providesRelatedArticleOpenerFactory(
      ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRelatedArticleOpenerFactory());
  }
}
