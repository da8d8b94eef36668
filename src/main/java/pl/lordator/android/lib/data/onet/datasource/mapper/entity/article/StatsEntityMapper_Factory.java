/*
 * Dagger factory for StatsEntityMapper: create returns one shared factory held in a lazily loaded
 * holder class, while get and newInstance build a new mapper each time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class StatsEntityMapper_Factory implements Factory<StatsEntityMapper> {
  @Override
  public StatsEntityMapper get() {
    return newInstance();
  }

  public static StatsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatsEntityMapper newInstance() {
    return new StatsEntityMapper();
  }

  public static final class InstanceHolder {
    private static final StatsEntityMapper_Factory INSTANCE = new StatsEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
