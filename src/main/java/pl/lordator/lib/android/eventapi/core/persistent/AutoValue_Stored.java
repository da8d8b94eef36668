/*
 * Holds one nullable value as a concrete Stored. Equality, hash and text depend only on that
 * value, so two Stored objects compare equal when their values are equal or both are null.
 */
package pl.lordator.lib.android.eventapi.core.persistent;

import javax.annotation.Nullable;

final class AutoValue_Stored<T> extends Stored<T> {

  private final T access;

  public AutoValue_Stored(@Nullable T access) {
    this.access = access;
  }

  @Nullable
  @Override
  public T access() {
    return access;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Stored) {
      Stored<?> that = (Stored<?>) o;
      return (this.access == null) ? (that.access() == null) : this.access.equals(that.access());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a null value the result is 1 × 1000003 XOR 0 = 1000003; otherwise the value's hash is
    // XORed into 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (access == null) ? 0 : this.access.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "Stored{"
        + "access=" + access
        + "}";
  }

}
