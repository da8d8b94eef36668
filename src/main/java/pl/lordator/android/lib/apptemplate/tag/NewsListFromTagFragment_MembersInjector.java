/*
 * Fills the injectable fields of an already created NewsListFromTagFragment from three providers.
 * The renderer builder is set through the static injector of ArticleListFragment, and the
 * presenter and tag query mapper are assigned straight to fields of the fragment. The create
 * overloads take either Dagger's internal providers, stored as they are, or javax providers, which
 * are wrapped first. The static inject methods set a single field from a ready value without going
 * through any provider.
 */
package pl.lordator.android.lib.apptemplate.tag;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.search.ArticleListFragment_MembersInjector;
import pl.lordator.android.lib.apptemplate.view.fragment.news.NewsListRendererBuilder;
import pl.lordator.android.lib.data.onet.datasource.store.NextToTagQueryMapper;

public final class NewsListFromTagFragment_MembersInjector
    implements MembersInjector<NewsListFromTagFragment> {
  /**
   * The provider fields are raw and untyped, so injectMembers casts each value it gets to the
   * expected type.
   */
  private final dagger.internal.Provider newsListRendererBuilderProvider;

  private final dagger.internal.Provider newsListFromTagPresenterProvider;

  private final dagger.internal.Provider nextToTagQueryMapperProvider;

  public NewsListFromTagFragment_MembersInjector(
      dagger.internal.Provider newsListRendererBuilderProvider,
      dagger.internal.Provider newsListFromTagPresenterProvider,
      dagger.internal.Provider nextToTagQueryMapperProvider) {
    this.newsListRendererBuilderProvider = newsListRendererBuilderProvider;
    this.newsListFromTagPresenterProvider = newsListFromTagPresenterProvider;
    this.nextToTagQueryMapperProvider = nextToTagQueryMapperProvider;
  }

  /**
   * Stores the given providers unchanged; none of them is called until injectMembers runs.
   */
  public static MembersInjector<NewsListFromTagFragment> create(
      dagger.internal.Provider newsListRendererBuilderProvider,
      dagger.internal.Provider newsListFromTagPresenterProvider,
      dagger.internal.Provider nextToTagQueryMapperProvider) {
    return new NewsListFromTagFragment_MembersInjector(
        newsListRendererBuilderProvider,
        newsListFromTagPresenterProvider,
        nextToTagQueryMapperProvider);
  }

  /**
   * Overload for javax.inject providers; each is wrapped with Providers.asDaggerProvider before being
   * stored.
   */
  public static MembersInjector<NewsListFromTagFragment> create(
      Provider<NewsListRendererBuilder> newsListRendererBuilderProvider,
      Provider<NewsListFromTagPresenter> newsListFromTagPresenterProvider,
      Provider<NextToTagQueryMapper> nextToTagQueryMapperProvider) {
    return new NewsListFromTagFragment_MembersInjector(
        Providers.asDaggerProvider(newsListRendererBuilderProvider),
        Providers.asDaggerProvider(newsListFromTagPresenterProvider),
        Providers.asDaggerProvider(nextToTagQueryMapperProvider));
  }


  /**
   * Each call invokes get() once on every provider, in the order renderer builder, presenter,
   * mapper. A provider that returns a value of another type fails here with a ClassCastException
   * from the cast.
   */
  @Override
  public void injectMembers(NewsListFromTagFragment instance) {
    ArticleListFragment_MembersInjector.injectNewsListRendererBuilder(instance,
        (NewsListRendererBuilder) newsListRendererBuilderProvider.get());
    instance.newsListFromTagPresenter =
        (NewsListFromTagPresenter) newsListFromTagPresenterProvider.get();
    instance.nextToTagQueryMapper = (NextToTagQueryMapper) nextToTagQueryMapperProvider.get();
  }

  /**
   * Writes only the presenter field from a value the caller already holds, bypassing the
   * providers.
   */
  public static void injectNewsListFromTagPresenter(NewsListFromTagFragment instance,
      NewsListFromTagPresenter newsListFromTagPresenter) {
    instance.newsListFromTagPresenter = newsListFromTagPresenter;
  }

  /**
   * Like injectNewsListFromTagPresenter, this writes only the mapper field and leaves the other
   * fields untouched.
   */
  public static void injectNextToTagQueryMapper(NewsListFromTagFragment instance,
      NextToTagQueryMapper nextToTagQueryMapper) {
    instance.nextToTagQueryMapper = nextToTagQueryMapper;
  }
}
