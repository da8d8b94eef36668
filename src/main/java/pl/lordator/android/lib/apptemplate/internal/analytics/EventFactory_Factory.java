/*
 * Dagger factory for EventFactory. Because the constructor takes no arguments, one shared factory
 * instance from InstanceHolder serves every create() call, while get() returns a new EventFactory
 * each time.
 */
package pl.lordator.android.lib.apptemplate.internal.analytics;

import dagger.internal.Factory;

public final class EventFactory_Factory implements Factory {

  @Override
  public EventFactory get() {
    return newInstance();
  }

  public static EventFactory_Factory create() {
    return EventFactory_Factory.InstanceHolder.INSTANCE;
  }

  public static EventFactory newInstance() {
    return new EventFactory();
  }

  /**
   * The holder idiom creates INSTANCE when this class is first initialized, on the first create()
   * call, without explicit locking.
   */
  public static final class InstanceHolder {

    static final EventFactory_Factory INSTANCE = new EventFactory_Factory();

    private InstanceHolder() {
    }
  }
}
