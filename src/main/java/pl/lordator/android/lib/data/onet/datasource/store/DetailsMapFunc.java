/*
 * Adapts a DetailsMapper to RxJava's untyped Func1, turning a DetailResult into an
 * ArticleDetailEntity or that entity into its domain model, depending on the id.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper;
import pl.lordator.lib.api.onet.response.DetailResult;

import rx.functions.Func1;

public final class DetailsMapFunc implements Func1 {
  // 0 maps to the entity, anything else to the domain model.
  public final int id;
  public final DetailsMapper mapper;

  public DetailsMapFunc(DetailsMapper detailsMapper, int id) {
    this.id = id;
    this.mapper = detailsMapper;
  }

  @Override
  public final Object call(Object obj) {
    switch (this.id) {
      case 0:
        // Id 0 needs a DetailResult argument, and any other type fails the cast.
        return this.mapper.toEntity((DetailResult) obj);
      default:
        // Every nonzero id reaches this branch.
        return this.mapper.toDomain((ArticleDetailEntity) obj);
    }
  }
}
