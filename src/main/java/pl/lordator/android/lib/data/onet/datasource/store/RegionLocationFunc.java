/*
 * Serves two roles over the same coordinates. As an Action1 it stores a fetched region through
 * CloudOnetDataStore, and through call(Realm) it looks the location up in DiskOnetDataStore.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import io.realm.Realm;

import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;

import rx.functions.Action1;

public final class RegionLocationFunc implements Action1<RegionEntity> {
  /**
   * Cast to CloudOnetDataStore by call(RegionEntity) and to DiskOnetDataStore by call(Realm), so
   * it must match the method that will be used.
   */
  public final Object store;
  public final float latitude;
  public final float longitude;

  public RegionLocationFunc(Object store, float latitude, float longitude) {
    this.store = store;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public void call(RegionEntity entity) {
    CloudOnetDataStore.storeRegionForLocation((CloudOnetDataStore) this.store, this.latitude, this.longitude, entity);
  }

  // The Func1 body, taken as a method reference: Action1.call has the same erasure.
  public Object call(Realm realm) {
    return DiskOnetDataStore.regionBasedOnLocationInRealm((DiskOnetDataStore) this.store, this.latitude, this.longitude, realm);
  }
}
