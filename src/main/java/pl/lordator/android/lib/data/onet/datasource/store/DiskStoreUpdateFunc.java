/*
 * Wraps DiskOnetDataStore.findNewsOfTheDay as a Func1 that takes an open Realm and returns
 * whatever that lookup returns.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import io.realm.Realm;

import rx.functions.Func1;

public final class DiskStoreUpdateFunc implements Func1 {
  public final DiskOnetDataStore store;

  public DiskStoreUpdateFunc(DiskOnetDataStore diskOnetDataStore) {
    this.store = diskOnetDataStore;
  }

  @Override
  public final Object call(Object obj) {
    return this.store.findNewsOfTheDay((Realm) obj);
  }
}
