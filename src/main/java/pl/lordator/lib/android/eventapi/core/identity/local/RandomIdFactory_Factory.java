/*
 * Supplies RandomIdFactory instances for dependency injection: create returns one shared factory
 * held in a lazily initialized holder class, while get and newInstance build a new RandomIdFactory
 * on every call.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import dagger.internal.Factory;

public final class RandomIdFactory_Factory implements Factory<RandomIdFactory> {
  @Override
  public RandomIdFactory get() {
    return newInstance();
  }

  public static RandomIdFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RandomIdFactory newInstance() {
    return new RandomIdFactory();
  }

  public static final class InstanceHolder {
    private static final RandomIdFactory_Factory INSTANCE = new RandomIdFactory_Factory();

    private InstanceHolder() {
    }
  }
}
