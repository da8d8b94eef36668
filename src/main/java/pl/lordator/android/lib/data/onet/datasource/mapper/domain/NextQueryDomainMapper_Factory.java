/*
 * Creates NextQueryDomainMapper objects for Dagger. The mapper has no dependencies, so create
 * reuses the one factory stored in InstanceHolder, while get and newInstance each construct a new
 * mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class NextQueryDomainMapper_Factory implements Factory {
  @Override
  public NextQueryDomainMapper get() {
    return newInstance();
  }

  public static NextQueryDomainMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NextQueryDomainMapper newInstance() {
    return new NextQueryDomainMapper();
  }

  public static final class InstanceHolder {
    private static final NextQueryDomainMapper_Factory INSTANCE = new NextQueryDomainMapper_Factory();

    private InstanceHolder() {
    }

    public static NextQueryDomainMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
