/*
 * Dagger factory that builds RelatedSectionViewRenderer. It takes the four constructor arguments
 * from providers and then sets the field-injected advertisement. Each get call asks every provider
 * once and returns a new renderer. The two create overloads accept either javax or Dagger
 * providers, and newInstance calls the constructor with no field injection.
 */
package pl.lordator.android.lib.article.presentation.view.component.related;

import android.content.Context;

import androidx.annotation.Nullable;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

public final class RelatedSectionViewRenderer_Factory implements Factory<RelatedSectionViewRenderer> {
  private final dagger.internal.Provider<Context> contextProvider;

  private final dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider;

  private final dagger.internal.Provider<RelatedPresenter> relatedPresenterProvider;

  private final dagger.internal.Provider<RelatedCallback> relatedCallbackProvider;

  private final dagger.internal.Provider<ArticleConfiguration.Advertisement> advertisementProvider;

  public RelatedSectionViewRenderer_Factory(
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider,
      dagger.internal.Provider<RelatedPresenter> relatedPresenterProvider,
      dagger.internal.Provider<RelatedCallback> relatedCallbackProvider,
      dagger.internal.Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
    this.contextProvider = contextProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.relatedPresenterProvider = relatedPresenterProvider;
    this.relatedCallbackProvider = relatedCallbackProvider;
    this.advertisementProvider = advertisementProvider;
  }

  /**
   * Construction comes first because the advertisement is a field and can only be set on an
   * existing instance. Without that step, renderContent would pass a null advertisement to
   * renderAds.
   */
  @Override
  public RelatedSectionViewRenderer get() {
    RelatedSectionViewRenderer instance =
        newInstance(
            contextProvider.get(),
            articleConfigurationProvider.get(),
            relatedPresenterProvider.get(),
            relatedCallbackProvider.get());
    RelatedSectionViewRenderer_MembersInjector.injectAdvertisement(
        instance, advertisementProvider.get());
    return instance;
  }

  /**
   * Wraps each javax.inject provider as a Dagger provider and then uses the same constructor as
   * the other overload.
   */
  public static RelatedSectionViewRenderer_Factory create(
      Provider<Context> contextProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<RelatedPresenter> relatedPresenterProvider,
      Provider<RelatedCallback> relatedCallbackProvider,
      Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
    return new RelatedSectionViewRenderer_Factory(
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(articleConfigurationProvider),
        Providers.asDaggerProvider(relatedPresenterProvider),
        Providers.asDaggerProvider(relatedCallbackProvider),
        Providers.asDaggerProvider(advertisementProvider));
  }

  /**
   * Takes Dagger providers as they are, with no wrapping.
   */
  public static RelatedSectionViewRenderer_Factory create(
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider,
      dagger.internal.Provider<RelatedPresenter> relatedPresenterProvider,
      dagger.internal.Provider<RelatedCallback> relatedCallbackProvider,
      dagger.internal.Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
    return new RelatedSectionViewRenderer_Factory(
        contextProvider,
        articleConfigurationProvider,
        relatedPresenterProvider,
        relatedCallbackProvider,
        advertisementProvider);
  }

  /**
   * Callers using this directly get a renderer whose advertisement field is still unset until
   * injectAdvertisement or a members injector runs.
   */
  public static RelatedSectionViewRenderer newInstance(
      Context context,
      ArticleConfiguration articleConfiguration,
      @Nullable RelatedPresenter relatedPresenter,
      RelatedCallback relatedCallback) {
    return new RelatedSectionViewRenderer(
        context, articleConfiguration, relatedPresenter, relatedCallback);
  }
}
