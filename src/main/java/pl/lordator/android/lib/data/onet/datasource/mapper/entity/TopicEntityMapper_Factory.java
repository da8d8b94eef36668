/*
 * Dagger factory for TopicEntityMapper: create() returns one shared factory from the holder class,
 * and get() or newInstance() make a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class TopicEntityMapper_Factory implements Factory {
  @Override
  public TopicEntityMapper get() {
    return newInstance();
  }

  public static TopicEntityMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TopicEntityMapper newInstance() {
    return new TopicEntityMapper();
  }

  /**
   * The holder delays building INSTANCE until getInstance is first called, and class
   * initialisation runs that creation only once.
   */
  public static final class InstanceHolder {
    private static final TopicEntityMapper_Factory INSTANCE = new TopicEntityMapper_Factory();

    private InstanceHolder() {
    }

    public static TopicEntityMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
