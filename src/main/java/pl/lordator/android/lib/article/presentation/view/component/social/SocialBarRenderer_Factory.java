/*
 * Dagger factory that builds a SocialBarRenderer from three providers and queries each provider
 * again on every get call. The two create overloads accept either javax.inject providers, which
 * are wrapped with Providers.asDaggerProvider, or Dagger's own provider type. Both overloads lead
 * to the same constructor. newInstance is the only place the renderer constructor is called, so
 * any change to that constructor's parameters must be mirrored here.
 */
package pl.lordator.android.lib.article.presentation.view.component.social;

import androidx.annotation.Nullable;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.SocialCallback;

public final class SocialBarRenderer_Factory implements Factory<SocialBarRenderer> {
  /**
   * Providers are held rather than values, so each get call receives whatever instances the
   * providers return at that moment.
   */
  private final dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider;

  private final dagger.internal.Provider<SocialCallback> socialCallbackProvider;

  private final dagger.internal.Provider<CommentsCallback> commentsCallbackProvider;

  public SocialBarRenderer_Factory(
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider,
      dagger.internal.Provider<SocialCallback> socialCallbackProvider,
      dagger.internal.Provider<CommentsCallback> commentsCallbackProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.socialCallbackProvider = socialCallbackProvider;
    this.commentsCallbackProvider = commentsCallbackProvider;
  }

  @Override
  public SocialBarRenderer get() {
    // Providers are queried in constructor-parameter order; the comments provider may yield null,
    // which the renderer accepts.
    return newInstance(articleConfigurationProvider.get(), socialCallbackProvider.get(), commentsCallbackProvider.get());
  }

  public static SocialBarRenderer_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<SocialCallback> socialCallbackProvider,
      Provider<CommentsCallback> commentsCallbackProvider) {
    // Wrapping lets callers that hold plain javax.inject providers use the constructor that stores
    // Dagger's provider type.
    return new SocialBarRenderer_Factory(Providers.asDaggerProvider(articleConfigurationProvider), Providers.asDaggerProvider(socialCallbackProvider), Providers.asDaggerProvider(commentsCallbackProvider));
  }

  public static SocialBarRenderer_Factory create(
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider,
      dagger.internal.Provider<SocialCallback> socialCallbackProvider,
      dagger.internal.Provider<CommentsCallback> commentsCallbackProvider) {
    return new SocialBarRenderer_Factory(articleConfigurationProvider, socialCallbackProvider, commentsCallbackProvider);
  }

  public static SocialBarRenderer newInstance(ArticleConfiguration articleConfiguration,
      SocialCallback socialCallback, @Nullable CommentsCallback commentsCallback) {
    return new SocialBarRenderer(articleConfiguration, socialCallback, commentsCallback);
  }
}
