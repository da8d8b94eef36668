/*
 * Dagger factory for RelatedDomainMapper: get and newInstance each build a fresh mapper, while
 * create always returns the one factory held in InstanceHolder, which the JVM creates lazily on
 * first access.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class RelatedDomainMapper_Factory implements Factory<RelatedDomainMapper> {
  @Override
  public RelatedDomainMapper get() {
    return newInstance();
  }

  public static RelatedDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelatedDomainMapper newInstance() {
    return new RelatedDomainMapper();
  }

  public static final class InstanceHolder {
    private static final RelatedDomainMapper_Factory INSTANCE = new RelatedDomainMapper_Factory();

    private InstanceHolder() {
    }
  }
}
