/*
 * Supplies ContentSourcesEntityMapper instances for injection. create returns the single factory
 * kept in InstanceHolder, built when that holder class is first used, and get or newInstance
 * builds a new mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class ContentSourcesEntityMapper_Factory implements Factory<ContentSourcesEntityMapper> {
  @Override
  public ContentSourcesEntityMapper get() {
    return newInstance();
  }

  public static ContentSourcesEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentSourcesEntityMapper newInstance() {
    return new ContentSourcesEntityMapper();
  }

  public static final class InstanceHolder {
    private static final ContentSourcesEntityMapper_Factory INSTANCE = new ContentSourcesEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
