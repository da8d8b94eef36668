/*
 * Dagger factory whose get() creates a new LiveblogEntityMapper per call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class LiveblogEntityMapper_Factory implements Factory<LiveblogEntityMapper> {
  @Override
  public LiveblogEntityMapper get() {
    return newInstance();
  }

  public static LiveblogEntityMapper_Factory create() {
    // INSTANCE lives in a nested holder, so the one shared factory is built lazily when create()
    // first touches the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static LiveblogEntityMapper newInstance() {
    return new LiveblogEntityMapper();
  }

  public static final class InstanceHolder {
    private static final LiveblogEntityMapper_Factory INSTANCE = new LiveblogEntityMapper_Factory();

    private InstanceHolder() {
    }
  }
}
