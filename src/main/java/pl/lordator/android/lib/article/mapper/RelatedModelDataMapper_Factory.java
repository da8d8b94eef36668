/*
 * Dagger factory for the related-article mapper: get fetches the URL provider and constructs a new
 * mapper on each call. One create overload adapts a plain javax.inject provider with
 * Providers.asDaggerProvider, and the other stores a Dagger provider as given.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class RelatedModelDataMapper_Factory implements Factory<RelatedModelDataMapper> {
  private final dagger.internal.Provider<ImageUrlProvider> imageUrlProvider;

  public RelatedModelDataMapper_Factory(dagger.internal.Provider<ImageUrlProvider> imageUrlProvider) {
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public RelatedModelDataMapper get() {
    return newInstance(imageUrlProvider.get());
  }

  public static RelatedModelDataMapper_Factory create(
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new RelatedModelDataMapper_Factory(Providers.asDaggerProvider(imageUrlProvider));
  }

  public static RelatedModelDataMapper_Factory create(
      dagger.internal.Provider<ImageUrlProvider> imageUrlProvider) {
    return new RelatedModelDataMapper_Factory(imageUrlProvider);
  }

  /**
   * Builds the mapper directly from an already resolved URL provider. The mapper has no field
   * injection, so nothing else is needed.
   */
  public static RelatedModelDataMapper newInstance(ImageUrlProvider imageUrlProvider) {
    return new RelatedModelDataMapper(imageUrlProvider);
  }
}
