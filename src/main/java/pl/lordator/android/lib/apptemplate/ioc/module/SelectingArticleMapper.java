/*
 * Maps an ArticleModel by dispatching on the mapperType fixed at construction, so one class can
 * stand in for either of two static mappings.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;

public final class SelectingArticleMapper implements ArticleConfiguration.ArticleMapper {
  // 0 selects the configuration module's mapping, any other value the article module's
  public final int mapperType;

  public SelectingArticleMapper(int mapperType) {
    this.mapperType = mapperType;
  }

  @Override
  public final ArticleModel map(ArticleModel model) {
    switch (this.mapperType){
      case 0:{
        return ConfigurationModule.mapArticleModel(model);
      }
      // Every value other than 0, negatives included, falls through to here; for example,
      // mapperType 1 or -1 both use ArticleModule.
      default:{
        return ArticleModule.identityArticleModel(model);
      }
    }
  }
}
