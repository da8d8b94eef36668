/*
 * Supplies the article filter factory from the view configuration by calling
 * ConfigurationModule.providesArticleFilterFactory. get() delegates to the static helper and has
 * no other inputs.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

public final class ConfigurationModule_ProvidesArticleFilterFactoryFactory implements Factory<AppTemplateViewConfiguration.ArticleFilterFactory> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesArticleFilterFactoryFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppTemplateViewConfiguration.ArticleFilterFactory get() {
    return providesArticleFilterFactory(module);
  }

  public static ConfigurationModule_ProvidesArticleFilterFactoryFactory create(
      ConfigurationModule module) {
    return new ConfigurationModule_ProvidesArticleFilterFactoryFactory(module);
  }

  public static AppTemplateViewConfiguration.ArticleFilterFactory providesArticleFilterFactory(
      ConfigurationModule module) {
    // A null filter factory from the module throws here, so a successful get() never returns null.
    return Preconditions.checkNotNullFromProvides(module.providesArticleFilterFactory());
  }
}
