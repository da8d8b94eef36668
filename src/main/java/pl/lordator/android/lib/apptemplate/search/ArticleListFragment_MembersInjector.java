/*
 * Fills an ArticleListFragment's newsListRendererBuilder field from a provider held since
 * construction. The two create overloads differ only in the provider type they accept; the
 * javax.inject one is first adapted with Providers.asDaggerProvider. injectMembers asks the
 * provider for a value on every call and hands it to the static setter, which other injectors can
 * call directly for the same field.
 */
package pl.lordator.android.lib.apptemplate.search;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListRendererBuilder;

public final class ArticleListFragment_MembersInjector implements MembersInjector<ArticleListFragment> {
    private final Provider<NewsListRendererBuilder> newsListRendererBuilderProvider;

    public ArticleListFragment_MembersInjector(Provider<NewsListRendererBuilder> provider) {
        this.newsListRendererBuilderProvider = provider;
    }

    public static MembersInjector<ArticleListFragment> create(javax.inject.Provider<NewsListRendererBuilder> provider) {
        return new ArticleListFragment_MembersInjector(Providers.asDaggerProvider(provider));
    }

    public static MembersInjector<ArticleListFragment> create(Provider<NewsListRendererBuilder> provider) {
        return new ArticleListFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(ArticleListFragment articleListFragment) {
        injectNewsListRendererBuilder(articleListFragment, this.newsListRendererBuilderProvider.get());
    }

    /**
     * Assigns the field directly, so the field must be visible from this package; whatever value
     * is passed, null included, is stored unchanged.
     */
    public static void injectNewsListRendererBuilder(ArticleListFragment articleListFragment, NewsListRendererBuilder newsListRendererBuilder) {
        articleListFragment.newsListRendererBuilder = newsListRendererBuilder;
    }
}
