/*
 * Supplies an ArticleConfiguration.ArticleMapper to the Dagger graph by handing the call to
 * ConfigurationModule.providesArticleMapper. get() and the static helper share one path, and
 * nothing is cached here, so each get() asks the module again.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class ConfigurationModule_ProvidesArticleMapperFactory implements Factory {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvidesArticleMapperFactory(ConfigurationModule module) {
    this.module = module;
  }

  public static ConfigurationModule_ProvidesArticleMapperFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvidesArticleMapperFactory(module);
  }

  @Override
  public ArticleConfiguration.ArticleMapper get() {
    return providesArticleMapper(module);
  }

  public static ArticleConfiguration.ArticleMapper providesArticleMapper(ConfigurationModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing mapper fails when it is injected and not later on use.
    return Preconditions.checkNotNullFromProvides(module.providesArticleMapper());
  }
}
