/*
 * Supplies LinksDomainMapper instances for injection. create always returns the one shared factory
 * kept in InstanceHolder, which is built when that holder class is first used, while get and
 * newInstance construct a fresh mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.config;

import dagger.internal.Factory;

public final class LinksDomainMapper_Factory implements Factory<LinksDomainMapper> {
  @Override
  public LinksDomainMapper get() {
    return newInstance();
  }

  public static LinksDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinksDomainMapper newInstance() {
    return new LinksDomainMapper();
  }

  public static final class InstanceHolder {
    private static final LinksDomainMapper_Factory INSTANCE = new LinksDomainMapper_Factory();

    private InstanceHolder() {}
  }
}
