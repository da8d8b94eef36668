/*
 * Dagger factory that builds a new CellsDomainMapper on every get(), while create() returns one
 * shared factory instance.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import dagger.internal.Factory;

public final class CellsDomainMapper_Factory implements Factory<CellsDomainMapper> {
  @Override
  public CellsDomainMapper get() {
    return newInstance();
  }

  public static CellsDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CellsDomainMapper newInstance() {
    return new CellsDomainMapper();
  }

  /**
   * Holder idiom: the single factory is created when create() first touches this class.
   */
  public static final class InstanceHolder {
    private static final CellsDomainMapper_Factory INSTANCE = new CellsDomainMapper_Factory();

    private InstanceHolder() {
    }
  }
}
