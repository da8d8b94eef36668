/*
 * Stateless Dagger factory for UuidDomainMapper; get() builds a new mapper, and create() returns
 * the one shared factory.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

public final class UuidDomainMapper_Factory implements Factory<UuidDomainMapper> {
  @Override
  public UuidDomainMapper get() {
    return newInstance();
  }

  public static UuidDomainMapper_Factory create() {
    // Lazy holder: INSTANCE is created when InstanceHolder is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static UuidDomainMapper newInstance() {
    return new UuidDomainMapper();
  }

  public static final class InstanceHolder {
    private static final UuidDomainMapper_Factory INSTANCE = new UuidDomainMapper_Factory();

    private InstanceHolder() {}
  }
}
