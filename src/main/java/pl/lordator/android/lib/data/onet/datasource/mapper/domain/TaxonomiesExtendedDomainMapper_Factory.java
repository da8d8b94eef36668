/*
 * Dagger factory for a mapper without dependencies. create returns one shared factory held in
 * InstanceHolder, while get builds a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class TaxonomiesExtendedDomainMapper_Factory implements Factory {
  @Override
  public TaxonomiesExtendedDomainMapper get() {
    return newInstance();
  }

  public static TaxonomiesExtendedDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaxonomiesExtendedDomainMapper newInstance() {
    return new TaxonomiesExtendedDomainMapper();
  }

  /**
   * The nested holder creates INSTANCE only when create first touches it, through JVM class
   * initialisation.
   */
  public static final class InstanceHolder {
    private static final TaxonomiesExtendedDomainMapper_Factory INSTANCE = new TaxonomiesExtendedDomainMapper_Factory();

    private InstanceHolder() {}
  }
}
