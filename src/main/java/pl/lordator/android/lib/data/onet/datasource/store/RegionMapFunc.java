/*
 * Adapts a RegionMapper to RxJava's untyped Func1, turning a LocationResult into a RegionEntity or
 * that entity into its domain model, by the id.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RegionMapper;
import pl.lordator.lib.api.onet.response.LocationResult;

import rx.functions.Func1;

public final class RegionMapFunc implements Func1 {
  // 0 maps to the entity, anything else to the domain model.
  public final int id;
  public final RegionMapper mapper;

  public RegionMapFunc(RegionMapper regionMapper, int id) {
    this.id = id;
    this.mapper = regionMapper;
  }

  @Override
  public final Object call(Object obj) {
    switch (this.id) {
      case 0:
        // Id 0 needs a LocationResult argument, or the cast throws.
        return this.mapper.toEntity((LocationResult) obj);
      default:
        // Every nonzero id lands here.
        return this.mapper.toDomain((RegionEntity) obj);
    }
  }
}
