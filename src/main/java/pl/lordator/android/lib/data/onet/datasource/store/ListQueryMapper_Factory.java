/*
 * Supplies ListQueryMapper instances for Dagger without any dependencies.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import dagger.internal.Factory;

public final class ListQueryMapper_Factory implements Factory<ListQueryMapper> {
  @Override
  public ListQueryMapper get() {
    return newInstance();
  }

  public static ListQueryMapper_Factory create() {
    // Returns one shared factory kept in a holder class and created on first use. Each get() still
    // builds a new mapper.
    return InstanceHolder.INSTANCE;
  }

  public static ListQueryMapper newInstance() {
    return new ListQueryMapper();
  }

  public static final class InstanceHolder {
    private static final ListQueryMapper_Factory INSTANCE = new ListQueryMapper_Factory();

    private InstanceHolder() {
    }
  }
}
