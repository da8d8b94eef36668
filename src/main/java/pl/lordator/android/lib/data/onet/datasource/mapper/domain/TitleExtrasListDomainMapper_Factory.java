/*
 * Dagger factory for the dependency-free TitleExtrasListDomainMapper. create hands out one shared
 * factory from InstanceHolder, and get returns a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class TitleExtrasListDomainMapper_Factory implements Factory {
  @Override
  public TitleExtrasListDomainMapper get() {
    return newInstance();
  }

  public static TitleExtrasListDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TitleExtrasListDomainMapper newInstance() {
    return new TitleExtrasListDomainMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first use of InstanceHolder, through JVM class initialisation.
     */
    private static final TitleExtrasListDomainMapper_Factory INSTANCE = new TitleExtrasListDomainMapper_Factory();

    private InstanceHolder() {}
  }
}
