/*
 * Produces ListDomainMapper objects for Dagger. The factory holds no state, so create returns one
 * shared instance from InstanceHolder, whereas get and newInstance build a new mapper every time
 * they are called.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class ListDomainMapper_Factory implements Factory {
  @Override
  public ListDomainMapper get() {
    return newInstance();
  }

  public static ListDomainMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ListDomainMapper newInstance() {
    return new ListDomainMapper();
  }

  public static final class InstanceHolder {
    private static final ListDomainMapper_Factory INSTANCE = new ListDomainMapper_Factory();

    private InstanceHolder() {
    }

    public static ListDomainMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
