/*
 * Dagger factory for RangeEntityMapper. The mapper has no dependencies, so one factory instance
 * can be shared.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class RangeEntityMapper_Factory implements Factory<RangeEntityMapper> {
  @Override
  public RangeEntityMapper get() {
    return newInstance();
  }

  public static RangeEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RangeEntityMapper newInstance() {
    return new RangeEntityMapper();
  }

  /**
   * The holder class is initialized only on its first access through create. This gives a single
   * lazily built factory with no explicit locking.
   */
  public static final class InstanceHolder {
    private static final RangeEntityMapper_Factory INSTANCE = new RangeEntityMapper_Factory();

    private InstanceHolder() {
    }
  }
}
