/*
 * Supplies a component of type T; callers should use the returned value.
 */
package pl.lordator.android.lib.ioc;

import androidx.annotation.CheckResult;

public interface ComponentProvider<T> {
  @CheckResult
  T component();
}
