/*
 * Supplies SneakPeekDomainMapper instances for Dagger by holding one Provider per constructor
 * dependency. create and the public constructor only store the providers and build nothing yet.
 * get pulls a value from each provider and passes them to newInstance, which calls the
 * constructor. Whether the same dependency objects are reused depends on the providers' own
 * scoping, not on this class.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SneakPeekDomainMapper_Factory implements Factory {
  /**
   * Providers are stored rather than resolved, so dependencies are fetched only when get runs.
   */
  private final Provider<ImageDomainMapper> imageDomainMapperProvider;

  private final Provider<ListDomainMapper> listDomainMapperProvider;

  private final Provider<TitleExtrasListDomainMapper> titleExtrasDomainMapperProvider;

  private final Provider<TaxonomiesExtendedDomainMapper> taxonomiesExtendedDomainMapperProvider;

  public SneakPeekDomainMapper_Factory(Provider<ImageDomainMapper> imageDomainMapperProvider,
      Provider<ListDomainMapper> listDomainMapperProvider,
      Provider<TitleExtrasListDomainMapper> titleExtrasDomainMapperProvider,
      Provider<TaxonomiesExtendedDomainMapper> taxonomiesExtendedDomainMapperProvider) {
    this.imageDomainMapperProvider = imageDomainMapperProvider;
    this.listDomainMapperProvider = listDomainMapperProvider;
    this.titleExtrasDomainMapperProvider = titleExtrasDomainMapperProvider;
    this.taxonomiesExtendedDomainMapperProvider = taxonomiesExtendedDomainMapperProvider;
  }

  @Override
  public SneakPeekDomainMapper get() {
    // Builds a new mapper on every call. The argument order must match the SneakPeekDomainMapper
    // constructor: image, list, title extras, then taxonomies.
    return newInstance(imageDomainMapperProvider.get(), listDomainMapperProvider.get(), titleExtrasDomainMapperProvider.get(), taxonomiesExtendedDomainMapperProvider.get());
  }

  public static SneakPeekDomainMapper_Factory create(
      Provider<ImageDomainMapper> imageDomainMapperProvider,
      Provider<ListDomainMapper> listDomainMapperProvider,
      Provider<TitleExtrasListDomainMapper> titleExtrasDomainMapperProvider,
      Provider<TaxonomiesExtendedDomainMapper> taxonomiesExtendedDomainMapperProvider) {
        // Static entry point that does the same as the public constructor.
        return new SneakPeekDomainMapper_Factory(imageDomainMapperProvider, listDomainMapperProvider, titleExtrasDomainMapperProvider, taxonomiesExtendedDomainMapperProvider);
      }

  public static SneakPeekDomainMapper newInstance(ImageDomainMapper imageDomainMapper,
      ListDomainMapper listDomainMapper, TitleExtrasListDomainMapper titleExtrasDomainMapper,
      TaxonomiesExtendedDomainMapper taxonomiesExtendedDomainMapper) {
    // Lets callers build the mapper directly from dependencies they already hold, without going
    // through providers.
    return new SneakPeekDomainMapper(imageDomainMapper, listDomainMapper, titleExtrasDomainMapper, taxonomiesExtendedDomainMapper);
  }
}
