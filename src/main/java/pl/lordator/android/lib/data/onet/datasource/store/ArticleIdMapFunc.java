/*
 * Adapts an ArticleIdMapper to RxJava's untyped Func1, and the id given at construction fixes the
 * mapping direction for every call on that instance.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ArticleIdMapper;
import pl.lordator.lib.api.onet.response.detail.DetailMetaResult;

import rx.functions.Func1;

public final class ArticleIdMapFunc implements Func1 {
  // 0 maps to the entity, anything else to the domain model.
  public final int id;
  public final ArticleIdMapper mapper;

  public ArticleIdMapFunc(ArticleIdMapper articleIdMapper, int id) {
    this.id = id;
    this.mapper = articleIdMapper;
  }

  @Override
  public final Object call(Object obj) {
    switch (this.id) {
      case 0:
        // With id 0 the argument must be a DetailMetaResult, or the cast throws
        // ClassCastException.
        return this.mapper.toEntity((DetailMetaResult) obj);
      default:
        // Every nonzero id, negative ones included, reaches this cast.
        return this.mapper.toDomain((ArticleIdEntity) obj);
    }
  }
}
