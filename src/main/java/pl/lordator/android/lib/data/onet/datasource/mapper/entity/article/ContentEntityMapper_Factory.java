/*
 * Dagger factory for ContentEntityMapper that keeps a provider for BlockEntityMapper. Each get()
 * resolves the provider and passes the result to newInstance, which constructs a new mapper.
 * create() only wraps the provider without resolving it.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContentEntityMapper_Factory implements Factory<ContentEntityMapper> {
	private final Provider<BlockEntityMapper> blockEntityMapperProvider;

	@Override
	public ContentEntityMapper get() {
		return newInstance(blockEntityMapperProvider.get());
	}

	public ContentEntityMapper_Factory(Provider<BlockEntityMapper> blockEntityMapperProvider) {
		this.blockEntityMapperProvider = blockEntityMapperProvider;
	}

	public static ContentEntityMapper_Factory create(
			Provider<BlockEntityMapper> blockEntityMapperProvider) {
		return new ContentEntityMapper_Factory(blockEntityMapperProvider);
	}

	public static ContentEntityMapper newInstance(BlockEntityMapper blockEntityMapper) {
		return new ContentEntityMapper(blockEntityMapper);
	}
}
