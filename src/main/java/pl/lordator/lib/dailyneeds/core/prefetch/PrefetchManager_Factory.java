/*
 * Supplies PrefetchManager instances through Dagger's Factory interface. create returns one shared
 * factory, held lazily in a nested holder class, while get and newInstance build a new manager on
 * every call.
 */
package pl.lordator.lib.dailyneeds.core.prefetch;

import dagger.internal.Factory;

public final class PrefetchManager_Factory implements Factory<PrefetchManager> {

  @Override
  public PrefetchManager get() {
    return newInstance();
  }

  public static PrefetchManager_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PrefetchManager newInstance() {
    return new PrefetchManager();
  }

  public static final class InstanceHolder {
    private static final PrefetchManager_Factory INSTANCE = new PrefetchManager_Factory();

    private InstanceHolder() {
    }

    public static PrefetchManager_Factory getInstance() {
      return INSTANCE;
    }
  }
}
