package androidx.core.app;

import java.util.List;

/**
 * Holds the two code sequences the shrinker outlined into a shared helper under this name: a
 * message built from a prefix and a value, and the n-th element from the end of a list. Only these
 * two are called.
 */
public final class b_2 {
  private b_2() {}

  /** Returns {@code prefix + value}. */
  public static String j(Object value, String prefix) {
    return prefix + value;
  }

  /** Returns the element {@code fromEnd} places from the end ({@code 1} is the last one). */
  public static Object e(List list, int fromEnd) {
    return list.get(list.size() - fromEnd);
  }
}
