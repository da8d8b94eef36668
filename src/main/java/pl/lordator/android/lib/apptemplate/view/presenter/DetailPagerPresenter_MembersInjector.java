package pl.lordator.android.lib.apptemplate.view.presenter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailPagerPresenter_MembersInjector implements MembersInjector<DetailPagerPresenter> {
  private final gb.e_2 contextProvider;

  private final gb.e_2 articleFilterFactoryProvider;

  public DetailPagerPresenter_MembersInjector(gb.e_2 contextProvider,
      gb.e_2 articleFilterFactoryProvider) {
    this.contextProvider = contextProvider;
    this.articleFilterFactoryProvider = articleFilterFactoryProvider;
  }

  // Fills the fields a presenter built outside the factory still needs; initialize() reads
  // articleFilterFactory, so this must happen first.
  @Override
  public void injectMembers(DetailPagerPresenter instance) {
    injectContext(instance, (Context) contextProvider.get());
    injectArticleFilterFactory(instance,
        (AppTemplateViewConfiguration.ArticleFilterFactory) articleFilterFactoryProvider.get());
  }

  public static MembersInjector<DetailPagerPresenter> create(
      Provider<Context> contextProvider,
      Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider) {
    return new DetailPagerPresenter_MembersInjector(
        gb.g_2.asDaggerProvider(contextProvider), gb.g_2.asDaggerProvider(articleFilterFactoryProvider));
  }

  public static MembersInjector<DetailPagerPresenter> create(
      gb.e_2 contextProvider,
      gb.e_2 articleFilterFactoryProvider) {
    return new DetailPagerPresenter_MembersInjector(contextProvider, articleFilterFactoryProvider);
  }

  // Static so the factory can set the package-visible field directly without a members injector
  // instance.
  public static void injectContext(DetailPagerPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectArticleFilterFactory(DetailPagerPresenter instance,
      AppTemplateViewConfiguration.ArticleFilterFactory articleFilterFactory) {
    instance.articleFilterFactory = articleFilterFactory;
  }
}
