/*
 * Supplies CategoryModelDataMapper for injection without dependencies. create hands out one shared
 * factory held in InstanceHolder, built when that holder class is first initialized, while get and
 * newInstance build a new mapper on every call.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

public final class CategoryModelDataMapper_Factory implements Factory<CategoryModelDataMapper> {
  @Override
  public CategoryModelDataMapper get() {
    return newInstance();
  }

  public static CategoryModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryModelDataMapper newInstance() {
    return new CategoryModelDataMapper();
  }

  public static final class InstanceHolder {
    static final CategoryModelDataMapper_Factory INSTANCE = new CategoryModelDataMapper_Factory();

    private InstanceHolder() {}
  }
}
