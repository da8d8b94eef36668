/*
 * Supplies PermanentStore instances for Dagger with no dependencies.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import dagger.internal.Factory;

public final class PermanentStore_Factory implements Factory<PermanentStore> {
  @Override
  public PermanentStore get() {
    return newInstance();
  }

  public static PermanentStore_Factory create() {
    // The shared factory is created lazily by the holder class, but get() still returns a new
    // PermanentStore each time.
    return InstanceHolder.INSTANCE;
  }

  public static PermanentStore newInstance() {
    return new PermanentStore();
  }

  public static final class InstanceHolder {
    private static final PermanentStore_Factory INSTANCE = new PermanentStore_Factory();

    private InstanceHolder() {
    }
  }
}
