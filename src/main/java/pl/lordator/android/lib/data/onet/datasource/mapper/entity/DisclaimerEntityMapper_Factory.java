/*
 * Supplies DisclaimerEntityMapper instances for injection. create always returns the one factory
 * held in InstanceHolder, built on first use of that holder, while get and newInstance construct a
 * new mapper each time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class DisclaimerEntityMapper_Factory implements Factory<DisclaimerEntityMapper> {
  @Override
  public DisclaimerEntityMapper get() {
    return newInstance();
  }

  public static DisclaimerEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisclaimerEntityMapper newInstance() {
    return new DisclaimerEntityMapper();
  }

  public static final class InstanceHolder {
    private static final DisclaimerEntityMapper_Factory INSTANCE = new DisclaimerEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
