/*
 * Wrapper around one possibly null value read from a store; create returns the value-compared
 * AutoValue_Stored.
 */
package pl.lordator.lib.android.eventapi.core.persistent;

import javax.annotation.Nullable;

public abstract class Stored<T> {

  @Nullable public abstract T access();

  public static <T> Stored<T> create(@Nullable T value) {
    return new AutoValue_Stored<>(value);
  }

}
