/*
 * Dagger factory whose get() constructs a new RelatedEntityMapper each time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class RelatedEntityMapper_Factory implements Factory<RelatedEntityMapper> {
  @Override
  public RelatedEntityMapper get() {
    return newInstance();
  }

  public static RelatedEntityMapper_Factory create() {
    // One factory instance, created when create() first loads InstanceHolder, serves every caller
    // because the factory holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static RelatedEntityMapper newInstance() {
    return new RelatedEntityMapper();
  }

  public static final class InstanceHolder {
    private static final RelatedEntityMapper_Factory INSTANCE = new RelatedEntityMapper_Factory();

    private InstanceHolder() {
    }
  }
}
