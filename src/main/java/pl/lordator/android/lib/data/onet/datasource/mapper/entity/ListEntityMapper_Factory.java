/*
 * Dagger factory for the dependency-free ListEntityMapper; each get() constructs a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class ListEntityMapper_Factory implements Factory<ListEntityMapper> {
  @Override
  public ListEntityMapper get() {
    return newInstance();
  }

  public static ListEntityMapper_Factory create() {
    // The holder class is loaded on first use, so the single stateless factory is created lazily
    // and shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static ListEntityMapper newInstance() {
    return new ListEntityMapper();
  }

  public static final class InstanceHolder {
    private static final ListEntityMapper_Factory INSTANCE = new ListEntityMapper_Factory();

    private InstanceHolder() {
    }
  }
}
