/*
 * Dagger factory that supplies each new RelatedListEntityMapper with a SneakPeekEntityMapper drawn
 * from its Provider.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedListEntityMapper_Factory implements Factory<RelatedListEntityMapper> {
  private final Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider;

  public RelatedListEntityMapper_Factory(
      Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider) {
    this.sneakPeekEntityMapperProvider = sneakPeekEntityMapperProvider;
  }

  @Override
  public RelatedListEntityMapper get() {
    // The provider is consulted on every get(), so whether mappers share one SneakPeekEntityMapper
    // depends on how that binding is scoped.
    return newInstance(sneakPeekEntityMapperProvider.get());
  }

  public static RelatedListEntityMapper_Factory create(
      Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider) {
    // Because it holds a provider, create() returns a new factory rather than a shared holder
    // instance.
    return new RelatedListEntityMapper_Factory(sneakPeekEntityMapperProvider);
  }

  public static RelatedListEntityMapper newInstance(
      SneakPeekEntityMapper sneakPeekEntityMapper) {
    return new RelatedListEntityMapper(sneakPeekEntityMapper);
  }
}
