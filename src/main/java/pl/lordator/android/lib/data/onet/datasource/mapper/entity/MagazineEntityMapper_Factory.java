/*
 * Dagger factory that wires a CategoryEntityMapper from its Provider into each new
 * MagazineEntityMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper;

public final class MagazineEntityMapper_Factory implements Factory<MagazineEntityMapper> {
  private final Provider<CategoryEntityMapper> categoryEntityMapperProvider;

  public MagazineEntityMapper_Factory(
      Provider<CategoryEntityMapper> categoryEntityMapperProvider) {
    this.categoryEntityMapperProvider = categoryEntityMapperProvider;
  }

  @Override
  public MagazineEntityMapper get() {
    // The provider is asked on every get() rather than once in the constructor, so the scoping of
    // the CategoryEntityMapper binding decides whether mappers share it.
    return newInstance(categoryEntityMapperProvider.get());
  }

  public static MagazineEntityMapper_Factory create(
      Provider<CategoryEntityMapper> categoryEntityMapperProvider) {
    return new MagazineEntityMapper_Factory(categoryEntityMapperProvider);
  }

  /**
   * Static entry point for constructing the mapper directly, without a provider.
   */
  public static MagazineEntityMapper newInstance(CategoryEntityMapper categoryEntityMapper) {
    return new MagazineEntityMapper(categoryEntityMapper);
  }
}
