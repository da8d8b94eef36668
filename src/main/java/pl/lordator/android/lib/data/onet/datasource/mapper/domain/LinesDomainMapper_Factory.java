/*
 * Creates LinesDomainMapper objects for Dagger. The mapper has no dependencies, so one factory
 * instance suffices, and create hands out the shared one held by InstanceHolder.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class LinesDomainMapper_Factory implements Factory {
  @Override
  public LinesDomainMapper get() {
    return newInstance();
  }

  public static LinesDomainMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LinesDomainMapper newInstance() {
    return new LinesDomainMapper();
  }

  /**
   * Holding the factory in a nested class means Java builds it only when InstanceHolder is first
   * used, for example through create.
   */
  public static final class InstanceHolder {
    private static final LinesDomainMapper_Factory INSTANCE = new LinesDomainMapper_Factory();

    private InstanceHolder() {
    }

    public static LinesDomainMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
