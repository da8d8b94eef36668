/*
 * Runs Realm work inside a write transaction on the default Realm instance and closes that
 * instance afterwards, also when the work throws.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import io.realm.Realm;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class RealmExecution {
  public static void doExecute(Action1<Realm> realmAction1) {
    Realm r = Realm.getDefaultInstance();
    try {
      r.executeTransaction(realmAction1::call);
    } finally {
      r.close();
    }
  }
  /**
   * A lambda can capture only effectively final locals, so the AtomicReference carries the result
   * out of the transaction.
   */
  public static <T> T doReturn(Func1<Realm, T> realmFunc1) {
    Realm r = Realm.getDefaultInstance();
    try {
      final AtomicReference<T> result = new AtomicReference<>();
      r.executeTransaction(realm -> storeResult(result, realmFunc1, realm));
      return result.get();
    } finally {
      r.close();
    }
  }

  public static <T> Observable<T> doReturnDeferred(Func1<Realm, Observable<T>> realmFunc1) {
    // Defer postpones opening Realm and running the function until each subscription.
    return Observable.defer(() -> doReturnAsObservable(realmFunc1));
  }

  public static <T> void storeResult(
      AtomicReference<T> result, Func1<Realm, T> realmFunc1, Realm realm) {
    T call = realmFunc1.call(realm);
    result.set(call);
  }

  public static <T> Observable<T> doReturnAsObservable(Func1<Realm, Observable<T>> realmFunc1) {
    // The function runs now, inside doReturn's transaction, and the Observable it built is handed
    // back once that Realm is closed.
    return doReturn(realmFunc1);
  }
}
