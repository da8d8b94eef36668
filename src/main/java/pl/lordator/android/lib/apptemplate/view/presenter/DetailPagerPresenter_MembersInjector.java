/*
 * Fills the two field-injected members of DetailPagerPresenter: context and articleFilterFactory.
 * injectMembers pulls a value from each provider and writes it through the static setters, which
 * assign the package-private fields directly. DetailPagerPresenter_Factory calls the same setters
 * after construction, so both paths share them.
 */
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
  private final dagger.internal.Provider contextProvider;

  private final dagger.internal.Provider articleFilterFactoryProvider;

  public DetailPagerPresenter_MembersInjector(dagger.internal.Provider contextProvider,
      dagger.internal.Provider articleFilterFactoryProvider) {
    this.contextProvider = contextProvider;
    this.articleFilterFactoryProvider = articleFilterFactoryProvider;
  }

  // Each call queries the providers again, so injecting a second time replaces the earlier values.
  @Override
  public void injectMembers(DetailPagerPresenter instance) {
    injectContext(instance, (Context) contextProvider.get());
    injectArticleFilterFactory(instance,
        (AppTemplateViewConfiguration.ArticleFilterFactory) articleFilterFactoryProvider.get());
  }

  // Wraps plain javax.inject providers into Dagger's form before storing them.
  public static MembersInjector<DetailPagerPresenter> create(
      Provider<Context> contextProvider,
      Provider<AppTemplateViewConfiguration.ArticleFilterFactory> articleFilterFactoryProvider) {
    return new DetailPagerPresenter_MembersInjector(
        dagger.internal.Providers.asDaggerProvider(contextProvider), dagger.internal.Providers.asDaggerProvider(articleFilterFactoryProvider));
  }

  // Overload for providers already in Dagger's form; they are stored unchanged.
  public static MembersInjector<DetailPagerPresenter> create(
      dagger.internal.Provider contextProvider,
      dagger.internal.Provider articleFilterFactoryProvider) {
    return new DetailPagerPresenter_MembersInjector(contextProvider, articleFilterFactoryProvider);
  }

  // Needs no provider and writes the field straight onto the given instance.
  public static void injectContext(DetailPagerPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectArticleFilterFactory(DetailPagerPresenter instance,
      AppTemplateViewConfiguration.ArticleFilterFactory articleFilterFactory) {
    instance.articleFilterFactory = articleFilterFactory;
  }
}
