/*
 * Dagger factory producing a new NextQueryEntityMapper on each get() call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class NextQueryEntityMapper_Factory implements Factory<NextQueryEntityMapper> {
  @Override
  public NextQueryEntityMapper get() {
    return newInstance();
  }

  public static NextQueryEntityMapper_Factory create() {
    // The shared factory sits in a nested holder, so it is created only when create() first loads
    // that class.
    return InstanceHolder.INSTANCE;
  }

  public static NextQueryEntityMapper newInstance() {
    return new NextQueryEntityMapper();
  }

  public static final class InstanceHolder {
    private static final NextQueryEntityMapper_Factory INSTANCE = new NextQueryEntityMapper_Factory();

    private InstanceHolder() {
    }
  }
}
