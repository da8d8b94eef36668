/*
 * Dagger factory that builds ImageEntityMapper instances, resolving the PublicationIdEntityMapper
 * dependency through a Provider each time one is requested.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageEntityMapper_Factory implements Factory<ImageEntityMapper> {
  private final Provider<PublicationIdEntityMapper> publicationIdEntityMapperProvider;

  public ImageEntityMapper_Factory(
      Provider<PublicationIdEntityMapper> publicationIdEntityMapperProvider) {
    this.publicationIdEntityMapperProvider = publicationIdEntityMapperProvider;
  }

  @Override
  public ImageEntityMapper get() {
    // The provider is called on every get(), so each ImageEntityMapper is new and receives
    // whatever instance the provider hands out at that moment.
    return newInstance(publicationIdEntityMapperProvider.get());
  }

  public static ImageEntityMapper_Factory create(
      Provider<PublicationIdEntityMapper> publicationIdEntityMapperProvider) {
    return new ImageEntityMapper_Factory(publicationIdEntityMapperProvider);
  }

  public static ImageEntityMapper newInstance(
      PublicationIdEntityMapper publicationIdEntityMapper) {
    return new ImageEntityMapper(publicationIdEntityMapper);
  }
}
