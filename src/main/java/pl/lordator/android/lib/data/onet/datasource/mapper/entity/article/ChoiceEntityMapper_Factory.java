/*
 * Dagger factory for ChoiceEntityMapper that holds a provider for its single BlockEntityMapper
 * dependency. get() resolves the provider on every call and passes the result to newInstance,
 * which constructs a new mapper. create() only wraps the provider.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChoiceEntityMapper_Factory implements Factory<ChoiceEntityMapper> {
	private final Provider<BlockEntityMapper> blockEntityMapperProvider;

	@Override
	public ChoiceEntityMapper get() {
		return newInstance(blockEntityMapperProvider.get());
	}

	public ChoiceEntityMapper_Factory(Provider<BlockEntityMapper> blockEntityMapperProvider) {
		this.blockEntityMapperProvider = blockEntityMapperProvider;
	}

	public static ChoiceEntityMapper_Factory create(
			Provider<BlockEntityMapper> blockEntityMapperProvider) {
		return new ChoiceEntityMapper_Factory(blockEntityMapperProvider);
	}

	public static ChoiceEntityMapper newInstance(BlockEntityMapper blockEntityMapper) {
		return new ChoiceEntityMapper(blockEntityMapper);
	}
}
