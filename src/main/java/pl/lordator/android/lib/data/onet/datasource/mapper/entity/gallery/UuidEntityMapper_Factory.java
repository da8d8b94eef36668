/*
 * Supplies UuidEntityMapper objects to dependency injection. Every create call returns one shared
 * factory, and get builds a new mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery;

import dagger.internal.Factory;

public final class UuidEntityMapper_Factory implements Factory {
  @Override
  public UuidEntityMapper get() {
    return newInstance();
  }

  public static UuidEntityMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UuidEntityMapper newInstance() {
    return new UuidEntityMapper();
  }

  public static final class InstanceHolder {
    private static final UuidEntityMapper_Factory INSTANCE = new UuidEntityMapper_Factory();

    private InstanceHolder() {
    }

    /**
     * Returns the same instance to every caller.
     */
    public static UuidEntityMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
