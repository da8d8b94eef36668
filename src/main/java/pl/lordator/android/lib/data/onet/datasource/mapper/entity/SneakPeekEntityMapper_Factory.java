/*
 * Supplies SneakPeekEntityMapper instances to Dagger as a Factory. It stores one Provider per
 * constructor dependency and, on each get(), asks every Provider for a value and passes them to
 * newInstance in constructor order. The static create and the constructor are equivalent ways to
 * build the factory, and newInstance builds the mapper directly from dependencies already at hand.
 * Whether dependencies are shared between calls is up to the Providers, not this class.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SneakPeekEntityMapper_Factory
        implements Factory<SneakPeekEntityMapper> {
    /**
     * One Provider per mapper constructor parameter, held for the factory's lifetime and read only
     * in get().
     */
    private final Provider<ContentImageEntityMapper> contentImageEntityMapperProvider;

    private final Provider<ListEntityMapper> listEntityMapperProvider;

    private final Provider<AuthorsDetailsEntityMapper> authorsDetailsEntityMapperProvider;

    private final Provider<ContentSourcesEntityMapper> contentSourcesEntityMapperProvider;

    private final Provider<TagsEntityMapper> tagsEntityMapperProvider;

    private final Provider<TitleExtrasListMapper> titleExtrasMapperProvider;

    private final Provider<TaxonomiesExtendedMapper> taxonomiesExtendedMapperProvider;

    public SneakPeekEntityMapper_Factory(
            Provider<ContentImageEntityMapper> contentImageEntityMapperProvider,
            Provider<ListEntityMapper> listEntityMapperProvider,
            Provider<AuthorsDetailsEntityMapper> authorsDetailsEntityMapperProvider,
            Provider<ContentSourcesEntityMapper> contentSourcesEntityMapperProvider,
            Provider<TagsEntityMapper> tagsEntityMapperProvider,
            Provider<TitleExtrasListMapper> titleExtrasMapperProvider,
            Provider<TaxonomiesExtendedMapper> taxonomiesExtendedMapperProvider) {
        this.contentImageEntityMapperProvider = contentImageEntityMapperProvider;
        this.listEntityMapperProvider = listEntityMapperProvider;
        this.authorsDetailsEntityMapperProvider = authorsDetailsEntityMapperProvider;
        this.contentSourcesEntityMapperProvider = contentSourcesEntityMapperProvider;
        this.tagsEntityMapperProvider = tagsEntityMapperProvider;
        this.titleExtrasMapperProvider = titleExtrasMapperProvider;
        this.taxonomiesExtendedMapperProvider = taxonomiesExtendedMapperProvider;
    }

    /**
     * Calls every provider again and builds a new mapper on each call. The argument order must
     * match SneakPeekEntityMapper's constructor, which takes the same seven types in this order.
     */
    @Override
    public SneakPeekEntityMapper get() {
        return newInstance(contentImageEntityMapperProvider.get(), listEntityMapperProvider.get(),
                authorsDetailsEntityMapperProvider.get(),
                contentSourcesEntityMapperProvider.get(), tagsEntityMapperProvider.get(),
                titleExtrasMapperProvider.get(), taxonomiesExtendedMapperProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static SneakPeekEntityMapper_Factory create(
            Provider<ContentImageEntityMapper> contentImageEntityMapperProvider,
            Provider<ListEntityMapper> listEntityMapperProvider,
            Provider<AuthorsDetailsEntityMapper> authorsDetailsEntityMapperProvider,
            Provider<ContentSourcesEntityMapper> contentSourcesEntityMapperProvider,
            Provider<TagsEntityMapper> tagsEntityMapperProvider,
            Provider<TitleExtrasListMapper> titleExtrasMapperProvider,
            Provider<TaxonomiesExtendedMapper> taxonomiesExtendedMapperProvider) {
        return new SneakPeekEntityMapper_Factory(contentImageEntityMapperProvider,
                listEntityMapperProvider, authorsDetailsEntityMapperProvider,
                contentSourcesEntityMapperProvider, tagsEntityMapperProvider,
                titleExtrasMapperProvider, taxonomiesExtendedMapperProvider);
    }

    /**
     * Calls the mapper's constructor directly, so a mapper can be built without Providers when the
     * dependencies are already resolved.
     */
    public static SneakPeekEntityMapper newInstance(
            ContentImageEntityMapper contentImageEntityMapper,
            ListEntityMapper listEntityMapper, AuthorsDetailsEntityMapper authorsDetailsEntityMapper,
            ContentSourcesEntityMapper contentSourcesEntityMapper, TagsEntityMapper tagsEntityMapper,
            TitleExtrasListMapper titleExtrasMapper, TaxonomiesExtendedMapper taxonomiesExtendedMapper) {
        return new SneakPeekEntityMapper(contentImageEntityMapper, listEntityMapper,
                authorsDetailsEntityMapper, contentSourcesEntityMapper, tagsEntityMapper,
                titleExtrasMapper, taxonomiesExtendedMapper);
    }
}
