package pl.lordator.android.lib.apptemplate.ioc.module;

import gb.b_2;
import gb.d_2;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration.RelatedArticleOpenerFactory;

/**
 * Each get() asks the module again for the opener factory; nothing is cached here.
 */
public final class ConfigurationModule_ProvidesRelatedArticleOpenerFactoryFactory implements b_2<RelatedArticleOpenerFactory> {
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

  public static RelatedArticleOpenerFactory providesRelatedArticleOpenerFactory(
      ConfigurationModule instance) {
    // The module's value is routed through d_2.checkNotNullFromProvides, unlike the nullable
    // renderer factory binding.
    return d_2.checkNotNullFromProvides(instance.providesRelatedArticleOpenerFactory());
  }
}
