/*
 * Exposes OnetDataStoreFactory's static conversions as one untyped Func1, and each call passes the
 * captured factory plus the argument cast to the type that conversion needs.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.BookmarkEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.lib.api.onet.response.ListResult;

import rx.functions.Func1;

public final class OnetFactoryMapFunc implements Func1 {
  // Selects which of the bundled callbacks runs.
  public final int id;
  public final OnetDataStoreFactory factory;

  public OnetFactoryMapFunc(OnetDataStoreFactory onetDataStoreFactory, int id) {
    this.id = id;
    this.factory = onetDataStoreFactory;
  }

  @Override
  public final Object call(Object obj) {
    // Ids 0 and 3 both take a BookmarkEntity, with 0 converting it and 3 resolving it. Id 1 takes
    // an ArticleDetailEntity, 2 an Article, 4 a SneakPeekEntity, and 5 or any id outside 0 to 4 a
    // ListResult. A mismatched argument throws ClassCastException.
    switch (this.id) {
      case 0:
        return OnetDataStoreFactory.convertBookmark(this.factory, (BookmarkEntity) obj);
      case 1:
        return OnetDataStoreFactory.convertDetail(this.factory, (ArticleDetailEntity) obj);
      case 2:
        return OnetDataStoreFactory.convertArticle(this.factory, (Article) obj);
      case 3:
        return OnetDataStoreFactory.resolveBookmark(this.factory, (BookmarkEntity) obj);
      case 4:
        return OnetDataStoreFactory.convertSneakPeek(this.factory, (SneakPeekEntity) obj);
      default:
        return OnetDataStoreFactory.convertListResult(this.factory, (ListResult) obj);
    }
  }
}
