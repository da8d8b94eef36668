/*
 * Binds a DiskOnetDataStore and a NextQuery into a Func1 over Realm, so the lookup runs with
 * whatever Realm the caller supplies.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import io.realm.Realm;

import pl.lordator.android.lib.domain.onet.model.NextQuery;

import rx.functions.Func1;

public final class NextQueryFunc implements Func1 {
  // 0 queries magazines, anything else queries lists.
  public final int id;
  public final DiskOnetDataStore store;
  public final NextQuery query;

  public NextQueryFunc(DiskOnetDataStore diskOnetDataStore, NextQuery nextQuery, int id) {
    this.id = id;
    this.store = diskOnetDataStore;
    this.query = nextQuery;
  }

  @Override
  public final Object call(Object obj) {
    // Both branches use the same captured query, and only the id fixed at construction decides
    // between findMagazine and findList.
    switch (this.id) {
      case 0:
        return this.store.findMagazine(this.query, (Realm) obj);
      default:
        return this.store.findList(this.query, (Realm) obj);
    }
  }
}
