/*
 * Dagger factory for DetailPagerPresenter that combines constructor and field injection. get()
 * builds the presenter from the interactor and mapper providers. It then sets the context and the
 * article filter factory through the static injectors of DetailPagerPresenter_MembersInjector, so
 * every instance it returns has those fields filled before initialize can run. Providers are held
 * as raw types and cast on each get(), so a provider returning the wrong type fails only at that
 * cast.
 */
package pl.lordator.android.lib.apptemplate.view.presenter;

import android.content.Context;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailPagerPresenter_Factory implements dagger.internal.Factory {
  // Raw provider; the matching cast in get() restores its type.
  private final dagger.internal.Provider getSneakPeekListProvider;

  private final dagger.internal.Provider detailsModelMapperProvider;

  private final dagger.internal.Provider contextProvider;

  private final dagger.internal.Provider articleFilterFactoryProvider;

  public DetailPagerPresenter_Factory(
      dagger.internal.Provider getSneakPeekListProvider,
      dagger.internal.Provider detailsModelMapperProvider,
      dagger.internal.Provider contextProvider,
      dagger.internal.Provider articleFilterFactoryProvider) {
    this.getSneakPeekListProvider = getSneakPeekListProvider;
    this.detailsModelMapperProvider = detailsModelMapperProvider;
    this.contextProvider = contextProvider;
    this.articleFilterFactoryProvider = articleFilterFactoryProvider;
  }

  @Override
  public DetailPagerPresenter get() {
    // Constructor arguments come first, since field injection needs an existing instance.
    DetailPagerPresenter instance = newInstance(
        (GetSneakPeekList) getSneakPeekListProvider.get(),
        (DetailsModelMapper) detailsModelMapperProvider.get());
    DetailPagerPresenter_MembersInjector.injectContext(instance, (Context) contextProvider.get());
    // Without this step, initialize would dereference a null factory when it creates the article
    // filter.
    DetailPagerPresenter_MembersInjector.injectArticleFilterFactory(
        instance, (AppTemplateViewConfiguration.ArticleFilterFactory) articleFilterFactoryProvider.get());
    // Each call returns a new presenter; nothing is cached.
    return instance;
  }

  // Adapts plain javax.inject providers via Providers.asDaggerProvider before delegating to the
  // constructor.
  public static DetailPagerPresenter_Factory create(
      Provider<GetSneakPeekList> getSneakPeekListProvider,
      Provider<DetailsModelMapper> detailsModelMapperProvider,
      Provider<Context> contextProvider,
      Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider) {
    return new DetailPagerPresenter_Factory(
        dagger.internal.Providers.asDaggerProvider(getSneakPeekListProvider),
        dagger.internal.Providers.asDaggerProvider(detailsModelMapperProvider),
        dagger.internal.Providers.asDaggerProvider(contextProvider),
        dagger.internal.Providers.asDaggerProvider(articleFilterFactoryProvider));
  }

  // Overload for providers already in dagger.internal.Provider form; no wrapping is done.
  public static DetailPagerPresenter_Factory create(
      dagger.internal.Provider getSneakPeekListProvider,
      dagger.internal.Provider detailsModelMapperProvider,
      dagger.internal.Provider contextProvider,
      dagger.internal.Provider articleFilterFactoryProvider) {
    return new DetailPagerPresenter_Factory(
        getSneakPeekListProvider,
        detailsModelMapperProvider,
        contextProvider,
        articleFilterFactoryProvider);
  }

  // Builds through the constructor alone, so callers using it must inject context and
  // articleFilterFactory themselves.
  public static DetailPagerPresenter newInstance(
      GetSneakPeekList getSneakPeekList, DetailsModelMapper detailsModelMapper) {
    return new DetailPagerPresenter(getSneakPeekList, detailsModelMapper);
  }
}
