/*
 * Dagger factory that constructs a fresh NewsOfTheDayEntityMapper on every get().
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class NewsOfTheDayEntityMapper_Factory implements Factory<NewsOfTheDayEntityMapper> {
  @Override
  public NewsOfTheDayEntityMapper get() {
    return newInstance();
  }

  public static NewsOfTheDayEntityMapper_Factory create() {
    // Returns the one lazily created instance from InstanceHolder; the factory holds no state, so
    // a single shared instance serves all injection sites.
    return InstanceHolder.INSTANCE;
  }

  public static NewsOfTheDayEntityMapper newInstance() {
    return new NewsOfTheDayEntityMapper();
  }

  public static final class InstanceHolder {
    private static final NewsOfTheDayEntityMapper_Factory INSTANCE = new NewsOfTheDayEntityMapper_Factory();

    private InstanceHolder() {
    }
  }
}
