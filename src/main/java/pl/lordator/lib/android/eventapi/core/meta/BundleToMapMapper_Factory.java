/*
 * Supplies BundleToMapMapper instances: create() hands out one shared factory, while get() and
 * newInstance() build a fresh mapper on every call.
 */
package pl.lordator.lib.android.eventapi.core.meta;

import dagger.internal.Factory;

public final class BundleToMapMapper_Factory implements Factory<BundleToMapMapper> {

  public static BundleToMapMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BundleToMapMapper newInstance() {
    return new BundleToMapMapper();
  }

  @Override
  public BundleToMapMapper get() {
    return newInstance();
  }

  /**
   * The nested holder class delays building the shared factory until create() first touches it.
   */
  public static final class InstanceHolder {
    private static final BundleToMapMapper_Factory INSTANCE = new BundleToMapMapper_Factory();

    private InstanceHolder() {}
  }
}
