/*
 * Dagger factory that supplies BlockEntityMapper instances from six providers, one per constructor
 * dependency. get() pulls a value from every provider and passes them to newInstance, which calls
 * the constructor directly, so each get() builds a new mapper. Whether the dependencies themselves
 * are shared depends on how the providers are scoped. create() only wraps the providers, and
 * newInstance builds a mapper from dependencies that are already resolved.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Provider;

import dagger.internal.Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.PublicationIdEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery.UuidEntityMapper;

public final class BlockEntityMapper_Factory implements Factory<BlockEntityMapper> {
	/**
	 * Providers are held unresolved until get() runs, so dependencies are looked up on each
	 * request rather than at factory creation.
	 */
	private final Provider<PublicationIdEntityMapper> publicationIdEntityMapperProvider;

	private final Provider<ImageEntityMapper> imageEntityMapperProvider;

	private final Provider<StyleEntityMapper> styleEntityMapperProvider;

	private final Provider<ListEntityMapper> listEntityMapperProvider;

	private final Provider<UuidEntityMapper> uuidEntityMapperProvider;

	private final Provider<RowsEntityMapper> rowsEntityMapperProvider;

	public BlockEntityMapper_Factory(Provider<PublicationIdEntityMapper> publicationIdEntityMapperProvider,
	                                 Provider<ImageEntityMapper> imageEntityMapperProvider,
	                                 Provider<StyleEntityMapper> styleEntityMapperProvider,
	                                 Provider<ListEntityMapper> listEntityMapperProvider,
	                                 Provider<UuidEntityMapper> uuidEntityMapperProvider,
	                                 Provider<RowsEntityMapper> rowsEntityMapperProvider) {
		this.publicationIdEntityMapperProvider = publicationIdEntityMapperProvider;
		this.imageEntityMapperProvider = imageEntityMapperProvider;
		this.styleEntityMapperProvider = styleEntityMapperProvider;
		this.listEntityMapperProvider = listEntityMapperProvider;
		this.uuidEntityMapperProvider = uuidEntityMapperProvider;
		this.rowsEntityMapperProvider = rowsEntityMapperProvider;
	}

	/**
	 * Resolves the six providers left to right in constructor order. If any provider throws, get()
	 * fails before a mapper is constructed.
	 */
	@Override
	public BlockEntityMapper get() {
		return newInstance(publicationIdEntityMapperProvider.get(),
				imageEntityMapperProvider.get(), styleEntityMapperProvider.get(),
				listEntityMapperProvider.get(), uuidEntityMapperProvider.get(),
				rowsEntityMapperProvider.get());
	}

	/**
	 * Static entry point that builds the factory from providers; it resolves nothing itself.
	 */
	public static BlockEntityMapper_Factory create(
			Provider<PublicationIdEntityMapper> publicationIdEntityMapperProvider,
	    Provider<ImageEntityMapper> imageEntityMapperProvider,
	    Provider<StyleEntityMapper> styleEntityMapperProvider,
	    Provider<ListEntityMapper> listEntityMapperProvider,
	    Provider<UuidEntityMapper> uuidEntityMapperProvider,
	    Provider<RowsEntityMapper> rowsEntityMapperProvider) {
		return new BlockEntityMapper_Factory(publicationIdEntityMapperProvider,
				imageEntityMapperProvider, styleEntityMapperProvider, listEntityMapperProvider,
				uuidEntityMapperProvider, rowsEntityMapperProvider);
	}

	/**
	 * Argument order must match the BlockEntityMapper constructor, so any change to that signature
	 * has to be mirrored here and in get().
	 */
	public static BlockEntityMapper newInstance(PublicationIdEntityMapper publicationIdEntityMapper,
	                                            ImageEntityMapper imageEntityMapper,
	                                            StyleEntityMapper styleEntityMapper,
	                                            ListEntityMapper listEntityMapper,
	                                            UuidEntityMapper uuidEntityMapper,
	                                            RowsEntityMapper rowsEntityMapper) {
		return new BlockEntityMapper(publicationIdEntityMapper, imageEntityMapper,
				styleEntityMapper, listEntityMapper, uuidEntityMapper, rowsEntityMapper);
	}
}
