/*
 * Supplies SneakPeekListDomainMapper instances for Dagger from two stored providers. get resolves
 * both on each call and passes them to newInstance, which calls the constructor, so every get
 * yields a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SneakPeekListDomainMapper_Factory implements Factory {
  private final Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider;

  private final Provider<NextQueryDomainMapper> nextQueryDomainMapperProvider;

  public SneakPeekListDomainMapper_Factory(
      Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider,
      Provider<NextQueryDomainMapper> nextQueryDomainMapperProvider) {
    this.sneakPeekDomainMapperProvider = sneakPeekDomainMapperProvider;
    this.nextQueryDomainMapperProvider = nextQueryDomainMapperProvider;
  }

  @Override
  public SneakPeekListDomainMapper get() {
    // The sneak-peek mapper comes first and the next-query mapper second, matching the
    // constructor's parameter order.
    return newInstance(sneakPeekDomainMapperProvider.get(), nextQueryDomainMapperProvider.get());
  }

  public static SneakPeekListDomainMapper_Factory create(
      Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider,
      Provider<NextQueryDomainMapper> nextQueryDomainMapperProvider) {
    return new SneakPeekListDomainMapper_Factory(sneakPeekDomainMapperProvider, nextQueryDomainMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold both mappers.
   */
  public static SneakPeekListDomainMapper newInstance(SneakPeekDomainMapper sneakPeekDomainMapper,
      NextQueryDomainMapper nextQueryDomainMapper) {
    return new SneakPeekListDomainMapper(sneakPeekDomainMapper, nextQueryDomainMapper);
  }
}
