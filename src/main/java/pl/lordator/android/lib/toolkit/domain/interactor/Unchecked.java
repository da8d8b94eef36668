/*
 * Casts a raw Observable to Observable<T>; the unchecked cast only satisfies the compiler, while
 * cast(type) checks each item as emitted.
 */
package pl.lordator.android.lib.toolkit.domain.interactor;

import rx.Observable;

public final class Unchecked {

  private Unchecked() {}

  public static <T> Observable<T> cast(Class<T> type, Observable observable) {
    @SuppressWarnings("unchecked")
    Observable<T> unchecked = (Observable<T>) observable;
    return unchecked.cast(type);
  }

}
