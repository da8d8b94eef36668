/*
 * Adapts a NewsOfTheDayMapper to RxJava's untyped Func1, mapping a NewsOfTheDayResult to its
 * entity or the entity to its domain model, as the id set at construction decides.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.NewsOfTheDayMapper;
import pl.lordator.lib.api.onet.response.NewsOfTheDayResult;

import rx.functions.Func1;

public final class NewsOfTheDayMapFunc implements Func1 {
  // 0 maps to the entity, anything else to the domain model.
  public final int id;
  public final NewsOfTheDayMapper mapper;

  public NewsOfTheDayMapFunc(NewsOfTheDayMapper newsOfTheDayMapper, int id) {
    this.id = id;
    this.mapper = newsOfTheDayMapper;
  }

  @Override
  public final Object call(Object obj) {
    switch (this.id) {
      case 0:
        // Id 0 needs a NewsOfTheDayResult, and any other type throws ClassCastException.
        return this.mapper.toEntity((NewsOfTheDayResult) obj);
      default:
        // All nonzero ids reach this branch.
        return this.mapper.toDomain((NewsOfTheDayEntity) obj);
    }
  }
}
