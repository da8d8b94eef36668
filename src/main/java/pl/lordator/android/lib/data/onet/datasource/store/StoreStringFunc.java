/*
 * Binds a DiskOnetDataStore and a string key into a Func1 that receives a Realm, so a keyed lookup
 * can run with whichever Realm the caller opens.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import io.realm.Realm;

import rx.functions.Func1;

public final class StoreStringFunc implements Func1 {
  // 0 queries the article id, anything else the config.
  public final int id;
  public final DiskOnetDataStore store;
  public final String value;

  public StoreStringFunc(DiskOnetDataStore diskOnetDataStore, String value, int id) {
    this.id = id;
    this.store = diskOnetDataStore;
    this.value = value;
  }

  @Override
  public final Object call(Object obj) {
    switch (this.id) {
      case 0:
        // The argument must be a Realm in both branches.
        return this.store.findArticleId(this.value, (Realm) obj);
      default:
        return this.store.findConfig(this.value, (Realm) obj);
    }
  }
}
