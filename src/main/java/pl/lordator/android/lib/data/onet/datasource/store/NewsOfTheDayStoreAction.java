/*
 * Captures a NewsOfTheDayEntity so that saving it fits an Action1 that receives only a Realm. The
 * id picks whether the disk store or the permanent store writes it.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import io.realm.Realm;

import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity;

import rx.functions.Action1;

public final class NewsOfTheDayStoreAction implements Action1 {
  // 0 stores through the disk store, anything else through the permanent store.
  public final int id;
  public final NewsOfTheDayEntity entity;

  public NewsOfTheDayStoreAction(NewsOfTheDayEntity newsOfTheDayEntity, int id) {
    this.id = id;
    this.entity = newsOfTheDayEntity;
  }

  @Override
  public final void call(Object obj) {
    switch (this.id) {
      case 0:
        // The argument must be an open Realm in both branches.
        DiskOnetDataStore.storeNewsOfTheDayInRealm(this.entity, (Realm) obj);
        return;
      default:
        PermanentStore.saveNewsOfTheDayToRealm(this.entity, (Realm) obj);
        return;
    }
  }
}
