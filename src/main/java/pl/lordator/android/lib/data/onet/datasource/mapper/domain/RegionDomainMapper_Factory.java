/*
 * Creates RegionDomainMapper objects for Dagger. The factory holds no state, so create returns one
 * shared instance from InstanceHolder, while get and newInstance build a new mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class RegionDomainMapper_Factory implements Factory {
  @Override
  public RegionDomainMapper get() {
    return newInstance();
  }

  public static RegionDomainMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RegionDomainMapper newInstance() {
    return new RegionDomainMapper();
  }

  public static final class InstanceHolder {
    private static final RegionDomainMapper_Factory INSTANCE = new RegionDomainMapper_Factory();

    private InstanceHolder() {
    }

    public static RegionDomainMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
