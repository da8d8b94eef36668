/*
 * Supplies RecommendedSectionViewRenderer instances for Dagger. The factory holds one provider per
 * constructor argument, and on each get it pulls a value from every provider and passes them to
 * newInstance. Two create overloads build the factory, one from javax.inject providers and one
 * from Dagger's own Provider type.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended;

import androidx.annotation.Nullable;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.presenter.RecommendedPresenter;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

public final class RecommendedSectionViewRenderer_Factory implements Factory<RecommendedSectionViewRenderer> {
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  private final Provider<RecommendedPresenter> recommendedPresenterProvider;

  private final Provider<RelatedCallback> relatedCallbackProvider;

  public RecommendedSectionViewRenderer_Factory(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<RecommendedPresenter> recommendedPresenterProvider,
      Provider<RelatedCallback> relatedCallbackProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.recommendedPresenterProvider = recommendedPresenterProvider;
    this.relatedCallbackProvider = relatedCallbackProvider;
  }

  @Override 
  public RecommendedSectionViewRenderer get() {
    // Each call asks every provider anew, so whether configuration, presenter and callback are
    // shared depends on how those providers are scoped.
    return newInstance(articleConfigurationProvider.get(), recommendedPresenterProvider.get(), relatedCallbackProvider.get());
  }

  public static RecommendedSectionViewRenderer_Factory create(
      javax.inject.Provider<ArticleConfiguration> articleConfigurationProvider,
      javax.inject.Provider<RecommendedPresenter> recommendedPresenterProvider,
      javax.inject.Provider<RelatedCallback> relatedCallbackProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the Dagger Provider
    // fields can hold it.
    return new RecommendedSectionViewRenderer_Factory(Providers.asDaggerProvider(articleConfigurationProvider), Providers.asDaggerProvider(recommendedPresenterProvider), Providers.asDaggerProvider(relatedCallbackProvider));
  }

  public static RecommendedSectionViewRenderer_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<RecommendedPresenter> recommendedPresenterProvider,
      Provider<RelatedCallback> relatedCallbackProvider) {
    return new RecommendedSectionViewRenderer_Factory(articleConfigurationProvider, recommendedPresenterProvider, relatedCallbackProvider);
  }

  /**
   * The presenter argument may be null; the renderer checks it before each use.
   */
  public static RecommendedSectionViewRenderer newInstance(ArticleConfiguration articleConfiguration, @Nullable RecommendedPresenter recommendedPresenter, RelatedCallback relatedCallback) {
    return new RecommendedSectionViewRenderer(articleConfiguration, recommendedPresenter, relatedCallback);
  }
}
