/*
 * Dagger Factory for SneakPeekListEntityMapper. get() resolves the SneakPeekEntityMapper and
 * NextQueryEntityMapper providers and passes them to newInstance, which calls the constructor, so
 * every get() returns a new list mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SneakPeekListEntityMapper_Factory
        implements Factory<SneakPeekListEntityMapper> {
    private final Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider;

    private final Provider<NextQueryEntityMapper> nextQueryEntityMapperProvider;

    public SneakPeekListEntityMapper_Factory(
            Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider,
            Provider<NextQueryEntityMapper> nextQueryEntityMapperProvider) {
        this.sneakPeekEntityMapperProvider = sneakPeekEntityMapperProvider;
        this.nextQueryEntityMapperProvider = nextQueryEntityMapperProvider;
    }

    @Override
    public SneakPeekListEntityMapper get() {
        // Providers are read in constructor order: the entity mapper first, then the next-query
        // mapper.
        return newInstance(sneakPeekEntityMapperProvider.get(), nextQueryEntityMapperProvider.get());
    }

    /**
     * Static form of the constructor, taking the two providers in the same order.
     */
    public static SneakPeekListEntityMapper_Factory create(
            Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider,
            Provider<NextQueryEntityMapper> nextQueryEntityMapperProvider) {
        return new SneakPeekListEntityMapper_Factory(sneakPeekEntityMapperProvider,
                nextQueryEntityMapperProvider);
    }

    /**
     * Builds the list mapper from resolved dependencies without going through Providers.
     */
    public static SneakPeekListEntityMapper newInstance(
            SneakPeekEntityMapper sneakPeekEntityMapper,
            NextQueryEntityMapper nextQueryEntityMapper) {
        return new SneakPeekListEntityMapper(sneakPeekEntityMapper, nextQueryEntityMapper);
    }
}
