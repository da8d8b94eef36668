/*
 * Fills the four injected fields of an ArticleFragment (its presenter, configuration, composer and
 * recommended-items use case) from providers held by this injector. The static create overloads
 * build the injector from javax providers, which are wrapped first, or from dagger.internal
 * providers, which are used as they are. injectMembers pulls one value from each provider and
 * hands it to a static per-field setter, and those setters can also be called alone to set a
 * single field. Only the four providers are kept as state, so one injector can fill any number of
 * fragments.
 */
package pl.lordator.android.lib.article;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.paywall.ArticleComposer;
import pl.lordator.android.lib.article.presentation.presenter.ArticleFragmentPresenter;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final dagger.internal.Provider articleFragmentPresenterProvider;

  private final dagger.internal.Provider articleConfigurationProvider;

  private final dagger.internal.Provider articleComposerProvider;

  private final dagger.internal.Provider getRecommendedProvider;

  public ArticleFragment_MembersInjector(dagger.internal.Provider articleFragmentPresenterProvider,
      dagger.internal.Provider articleConfigurationProvider, dagger.internal.Provider articleComposerProvider,
      dagger.internal.Provider getRecommendedProvider) {
    // Providers are stored without null checks; a null one surfaces as a NullPointerException on
    // the first injectMembers call.
    this.articleFragmentPresenterProvider = articleFragmentPresenterProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.articleComposerProvider = articleComposerProvider;
    this.getRecommendedProvider = getRecommendedProvider;
  }

  // Overload for plain javax Provider instances; each one is wrapped by Providers.asDaggerProvider
  // before it is stored.
  public static MembersInjector<ArticleFragment> create(
      Provider<ArticleFragmentPresenter> articleFragmentPresenterProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<ArticleComposer> articleComposerProvider,
      Provider<GetRecommended> getRecommendedProvider) {
    return new ArticleFragment_MembersInjector(Providers.asDaggerProvider(articleFragmentPresenterProvider), Providers.asDaggerProvider(articleConfigurationProvider), Providers.asDaggerProvider(articleComposerProvider), Providers.asDaggerProvider(getRecommendedProvider));
  }

  // Overload for providers that are already dagger.internal.Provider, stored without wrapping.
  public static MembersInjector<ArticleFragment> create(
      dagger.internal.Provider articleFragmentPresenterProvider,
      dagger.internal.Provider articleConfigurationProvider, dagger.internal.Provider articleComposerProvider,
      dagger.internal.Provider getRecommendedProvider) {
    return new ArticleFragment_MembersInjector(articleFragmentPresenterProvider, articleConfigurationProvider, articleComposerProvider, getRecommendedProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    // The cast is needed because dagger.internal.Provider is used here as a raw type, so get()
    // returns Object.
    injectArticleFragmentPresenter(instance, (ArticleFragmentPresenter) articleFragmentPresenterProvider.get());
    // Fields are set in a fixed order, each right after its provider's get() returns, so if a
    // provider throws, the fields before it are already set and the rest are left untouched.
    injectArticleConfiguration(instance, (ArticleConfiguration) articleConfigurationProvider.get());
    injectArticleComposer(instance, (ArticleComposer) articleComposerProvider.get());
    injectGetRecommended(instance, (GetRecommended) getRecommendedProvider.get());
  }

  public static void injectArticleFragmentPresenter(ArticleFragment instance,
      ArticleFragmentPresenter articleFragmentPresenter) {
    // A plain field write: the fragment's injected fields must be reachable from this package, and
    // any value already there is overwritten.
    instance.articleFragmentPresenter = articleFragmentPresenter;
  }

  public static void injectArticleConfiguration(ArticleFragment instance,
      ArticleConfiguration articleConfiguration) {
    instance.articleConfiguration = articleConfiguration;
  }

  public static void injectArticleComposer(ArticleFragment instance,
      ArticleComposer articleComposer) {
    instance.articleComposer = articleComposer;
  }

  public static void injectGetRecommended(ArticleFragment instance, GetRecommended getRecommended) {
    instance.getRecommended = getRecommended;
  }
}
