/*
 * Supplies UuidDomainMapper instances for injection. create returns the single shared factory held
 * in InstanceHolder, built on first use of that holder, while get and newInstance construct a new
 * mapper every time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.gallery;

import dagger.internal.Factory;

public final class UuidDomainMapper_Factory implements Factory<UuidDomainMapper> {
  @Override
  public UuidDomainMapper get() {
    return newInstance();
  }

  public static UuidDomainMapper_Factory create() {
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
