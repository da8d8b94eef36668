/*
 * Supplies NewsOfTheDayDomainMapper objects for Dagger. Because the mapper takes no arguments,
 * create returns a single shared factory from the lazily loaded InstanceHolder, and get delegates
 * to newInstance for a fresh mapper each time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class NewsOfTheDayDomainMapper_Factory
    implements Factory {
  @Override
  public NewsOfTheDayDomainMapper get() {
    return newInstance();
  }

  public static NewsOfTheDayDomainMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NewsOfTheDayDomainMapper newInstance() {
    return new NewsOfTheDayDomainMapper();
  }

  public static final class InstanceHolder {
    private static final NewsOfTheDayDomainMapper_Factory INSTANCE =
        new NewsOfTheDayDomainMapper_Factory();

    private InstanceHolder() {
    }

    public static NewsOfTheDayDomainMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
