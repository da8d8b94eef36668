/*
 * Supplies CategoryEntityMapper instances to the injection graph. Every create call returns one
 * shared factory, and every get call builds a fresh mapper with no arguments.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.config;

import dagger.internal.Factory;

public final class CategoryEntityMapper_Factory implements Factory {
  @Override
  public CategoryEntityMapper get() {
    return newInstance();
  }

  public static CategoryEntityMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CategoryEntityMapper newInstance() {
    return new CategoryEntityMapper();
  }

  /**
   * This holder class means the shared factory is created only when getInstance is first called.
   */
  public static final class InstanceHolder {
    private static final CategoryEntityMapper_Factory INSTANCE = new CategoryEntityMapper_Factory();

    private InstanceHolder() {
    }

    public static CategoryEntityMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
