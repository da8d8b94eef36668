/*
 * Stateless Dagger factory for StatsDomainMapper; every get() builds a new mapper, while the
 * factory itself is one shared instance.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

public final class StatsDomainMapper_Factory implements Factory<StatsDomainMapper> {
  @Override
  public StatsDomainMapper get() {
    return newInstance();
  }

  public static StatsDomainMapper_Factory create() {
    // Always hands back the same factory, which is created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static StatsDomainMapper newInstance() {
    return new StatsDomainMapper();
  }

  public static final class InstanceHolder {
    private static final StatsDomainMapper_Factory INSTANCE = new StatsDomainMapper_Factory();

    private InstanceHolder() {}
  }
}
