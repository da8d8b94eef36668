package pl.lordator.android.lib.data.onet.datasource.store;

import java.util.List;

import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RelatedMapper;

import rx.functions.Func1;

public final class RelatedMapFunc implements Func1 {
  // 0 maps to the entity, anything else to the domain model.
  public final int id;
  public final RelatedMapper mapper;

  public RelatedMapFunc(RelatedMapper relatedMapper, int id) {
    this.id = id;
    this.mapper = relatedMapper;
  }

  @Override
  public final Object call(Object obj) {
    switch (this.id) {
      case 0:
        // The list is cast raw, so its element type is not checked here.
        return this.mapper.toEntity((List) obj);
      default:
        return this.mapper.toDomain((RelatedListEntity) obj);
    }
  }
}
