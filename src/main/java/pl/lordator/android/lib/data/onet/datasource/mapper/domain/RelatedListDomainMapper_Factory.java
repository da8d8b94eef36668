/*
 * Produces RelatedListDomainMapper instances for Dagger from a Provider of SneakPeekDomainMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedListDomainMapper_Factory implements Factory {
  private final Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider;

  public RelatedListDomainMapper_Factory(
      Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider) {
    this.sneakPeekDomainMapperProvider = sneakPeekDomainMapperProvider;
  }

  @Override
  public RelatedListDomainMapper get() {
    // The provider is queried on every get, so whether mappers share one SneakPeekDomainMapper
    // depends on how that provider is scoped; create, by contrast, only stores the provider in a
    // new factory.
    return newInstance(sneakPeekDomainMapperProvider.get());
  }

  public static RelatedListDomainMapper_Factory create(
      Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider) {
    return new RelatedListDomainMapper_Factory(sneakPeekDomainMapperProvider);
  }

  public static RelatedListDomainMapper newInstance(SneakPeekDomainMapper sneakPeekDomainMapper) {
    return new RelatedListDomainMapper(sneakPeekDomainMapper);
  }
}
