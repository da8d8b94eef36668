/*
 * Turns a raw Observable into Observable<T> with RxJava's cast. An item of the wrong type fails as
 * a ClassCastException error when it is emitted, not at this call.
 */
package pl.lordator.android.lib.sneak.peek.list.internal;

import rx.Observable;

public class Unchecked {

  @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
  public static <T> Observable<T> cast(Class<T> clazz, Observable observable) {
    return observable.cast(clazz);
  }
}
