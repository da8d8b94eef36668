/*
 * Gives a raw Observable a typed view; an item of the wrong type fails only when it is emitted.
 */
package pl.lordator.android.lib.apptemplate.internal;

import rx.Observable;

public final class Unchecked {

  private Unchecked() {}

  public static <T> Observable<T> cast(Class<T> clazz, Observable observable) {
    return observable.cast(clazz);
  }
}
