/*
 * Supplies ImageDomainMapper instances for Dagger and holds a Provider for the mapper's single
 * PublicationIdDomainMapper dependency. get resolves that provider on each call and forwards the
 * result to newInstance, while create only wraps a provider in a new factory.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageDomainMapper_Factory implements Factory {
  private final Provider<PublicationIdDomainMapper> publicationIdDomainMapperProvider;

  public ImageDomainMapper_Factory(
      Provider<PublicationIdDomainMapper> publicationIdDomainMapperProvider) {
    this.publicationIdDomainMapperProvider = publicationIdDomainMapperProvider;
  }

  @Override
  public ImageDomainMapper get() {
    // A fresh ImageDomainMapper is built on every get, even when the provider hands back a shared
    // dependency.
    return newInstance(publicationIdDomainMapperProvider.get());
  }

  public static ImageDomainMapper_Factory create(
      Provider<PublicationIdDomainMapper> publicationIdDomainMapperProvider) {
    return new ImageDomainMapper_Factory(publicationIdDomainMapperProvider);
  }

  public static ImageDomainMapper newInstance(
      PublicationIdDomainMapper publicationIdDomainMapper) {
    return new ImageDomainMapper(publicationIdDomainMapper);
  }
}
