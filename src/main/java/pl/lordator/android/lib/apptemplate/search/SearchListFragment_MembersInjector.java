/*
 * Populates three fields of a SearchListFragment from providers supplied at construction: the
 * renderer builder, the presenter and the query mapper. injectMembers pulls a value from each
 * provider and writes it. For the renderer builder it reuses ArticleListFragment_MembersInjector's
 * static setter, which accepts a SearchListFragment because that field is reached through
 * ArticleListFragment. The create overloads either take the providers as given or first wrap
 * javax.inject providers with Providers.asDaggerProvider.
 */
package pl.lordator.android.lib.apptemplate.search;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListRendererBuilder;
import pl.lordator.android.lib.data.onet.datasource.store.NextToSearchQueryMapper;

public final class SearchListFragment_MembersInjector implements MembersInjector<SearchListFragment> {
    private final Provider<NewsListRendererBuilder> newsListRendererBuilderProvider;
    private final Provider<NextToSearchQueryMapper> nextToSearchQueryMapperProvider;
    private final Provider<SearchListPresenter> searchListPresenterProvider;

    /**
     * Parameter order is builder, presenter, mapper, and both create overloads keep it; passing
     * arguments in the wrong positions does not compile, because each Provider has a distinct type
     * argument.
     */
    public SearchListFragment_MembersInjector(Provider<NewsListRendererBuilder> provider, Provider<SearchListPresenter> provider2, Provider<NextToSearchQueryMapper> provider3) {
        this.newsListRendererBuilderProvider = provider;
        this.searchListPresenterProvider = provider2;
        this.nextToSearchQueryMapperProvider = provider3;
    }

    public static MembersInjector<SearchListFragment> create(javax.inject.Provider<NewsListRendererBuilder> provider, javax.inject.Provider<SearchListPresenter> provider2, javax.inject.Provider<NextToSearchQueryMapper> provider3) {
        return new SearchListFragment_MembersInjector(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3));
    }

    public static MembersInjector<SearchListFragment> create(Provider<NewsListRendererBuilder> provider, Provider<SearchListPresenter> provider2, Provider<NextToSearchQueryMapper> provider3) {
        return new SearchListFragment_MembersInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(SearchListFragment searchListFragment) {
        // Writes happen in the order builder, presenter, mapper. Each get() runs at injection
        // time, so the fragment keeps whatever the providers return at that moment.
        ArticleListFragment_MembersInjector.injectNewsListRendererBuilder(searchListFragment, this.newsListRendererBuilderProvider.get());
        injectSearchListPresenter(searchListFragment, this.searchListPresenterProvider.get());
        injectNextToSearchQueryMapper(searchListFragment, this.nextToSearchQueryMapperProvider.get());
    }

    public static void injectSearchListPresenter(SearchListFragment searchListFragment, SearchListPresenter searchListPresenter) {
        searchListFragment.searchListPresenter = searchListPresenter;
    }

    public static void injectNextToSearchQueryMapper(SearchListFragment searchListFragment, NextToSearchQueryMapper nextToSearchQueryMapper) {
        searchListFragment.nextToSearchQueryMapper = nextToSearchQueryMapper;
    }
}
