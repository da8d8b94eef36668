package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyrightEntityMapper_Factory implements Factory<CopyrightEntityMapper> {
  private final Provider<ImageEntityMapper> imageEntityMapperProvider;

  public CopyrightEntityMapper_Factory(Provider<ImageEntityMapper> imageEntityMapperProvider) {
    this.imageEntityMapperProvider = imageEntityMapperProvider;
  }

  @Override
  public CopyrightEntityMapper get() {
    // The provider is queried on every get, so each mapper receives whatever image mapper the
    // provider supplies at that moment.
    return newInstance(imageEntityMapperProvider.get());
  }

  public static CopyrightEntityMapper_Factory create(Provider<ImageEntityMapper> imageEntityMapperProvider) {
    return new CopyrightEntityMapper_Factory(imageEntityMapperProvider);
  }

  public static CopyrightEntityMapper newInstance(ImageEntityMapper imageEntityMapper) {
    return new CopyrightEntityMapper(imageEntityMapper);
  }
}
