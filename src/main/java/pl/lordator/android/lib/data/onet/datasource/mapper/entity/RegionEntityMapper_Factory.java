/*
 * Dagger factory that returns a new RegionEntityMapper from each get().
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class RegionEntityMapper_Factory implements Factory<RegionEntityMapper> {
  @Override
  public RegionEntityMapper get() {
    return newInstance();
  }

  public static RegionEntityMapper_Factory create() {
    // The lone factory instance is held in InstanceHolder, which builds it lazily and
    // thread-safely under class-initialisation rules when create() first loads it.
    return InstanceHolder.INSTANCE;
  }

  public static RegionEntityMapper newInstance() {
    return new RegionEntityMapper();
  }

  public static final class InstanceHolder {
    private static final RegionEntityMapper_Factory INSTANCE = new RegionEntityMapper_Factory();

    private InstanceHolder() {
    }
  }
}
