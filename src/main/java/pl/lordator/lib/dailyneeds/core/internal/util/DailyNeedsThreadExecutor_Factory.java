/*
 * Supplies DailyNeedsThreadExecutor instances, which need no dependencies. create always returns
 * the one factory held in InstanceHolder, while get builds a new executor on every call.
 */
package pl.lordator.lib.dailyneeds.core.internal.util;

import dagger.internal.Factory;

public final class DailyNeedsThreadExecutor_Factory implements Factory {
  @Override
  public DailyNeedsThreadExecutor get() {
    return newInstance();
  }

  public static DailyNeedsThreadExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DailyNeedsThreadExecutor newInstance() {
    return new DailyNeedsThreadExecutor();
  }

  /**
   * The shared factory is built only when create first touches this holder, and class
   * initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    private static final DailyNeedsThreadExecutor_Factory INSTANCE = new DailyNeedsThreadExecutor_Factory();

    private InstanceHolder() {}
  }
}
