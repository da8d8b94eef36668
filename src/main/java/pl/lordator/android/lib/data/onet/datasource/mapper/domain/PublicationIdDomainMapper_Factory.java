/*
 * Supplies PublicationIdDomainMapper objects for Dagger. No constructor arguments are needed, so
 * create returns the shared factory held in InstanceHolder, which Java builds once on first use,
 * and get returns a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class PublicationIdDomainMapper_Factory implements Factory {
  @Override
  public PublicationIdDomainMapper get() {
    return newInstance();
  }

  public static PublicationIdDomainMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PublicationIdDomainMapper newInstance() {
    return new PublicationIdDomainMapper();
  }

  public static final class InstanceHolder {
    private static final PublicationIdDomainMapper_Factory INSTANCE = new PublicationIdDomainMapper_Factory();

    private InstanceHolder() {
    }

    public static PublicationIdDomainMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
