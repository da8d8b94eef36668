/*
 * Dagger factory for the dependency-free table mapper: create returns one shared factory held in a
 * nested holder class, while get still builds a new mapper on every call.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

public final class TableModelDataMapper_Factory implements Factory<TableModelDataMapper> {
  @Override
  public TableModelDataMapper get() {
    return newInstance();
  }

  public static TableModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TableModelDataMapper newInstance() {
    return new TableModelDataMapper();
  }

  public static final class InstanceHolder {
    static final TableModelDataMapper_Factory INSTANCE = new TableModelDataMapper_Factory();

    private InstanceHolder() {
    }
  }
}
