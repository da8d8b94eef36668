package pl.lordator.android.lib.article.presentation.view.component.social;

import androidx.annotation.Nullable;

import injection.DaggerFactory;
import injection.DaggerProvider;
import injection.DaggerProviders;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.SocialCallback;

/**
 * Dagger factory: each get builds a new SocialBarRenderer from the current values of the three
 * providers.
 */
public final class SocialBarRenderer_Factory implements DaggerFactory<SocialBarRenderer> {
  private final DaggerProvider<ArticleConfiguration> articleConfigurationProvider;

  private final DaggerProvider<SocialCallback> socialCallbackProvider;

  private final DaggerProvider<CommentsCallback> commentsCallbackProvider;

  public SocialBarRenderer_Factory(
      DaggerProvider<ArticleConfiguration> articleConfigurationProvider,
      DaggerProvider<SocialCallback> socialCallbackProvider,
      DaggerProvider<CommentsCallback> commentsCallbackProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.socialCallbackProvider = socialCallbackProvider;
    this.commentsCallbackProvider = commentsCallbackProvider;
  }

  @Override
  public SocialBarRenderer get() {
    // Providers are queried on every get, so each renderer may receive different configuration or
    // callback instances.
    return newInstance(articleConfigurationProvider.get(), socialCallbackProvider.get(), commentsCallbackProvider.get());
  }

  /**
   * Accepts plain javax Providers and wraps them, so callers need not supply DaggerProvider
   * instances.
   */
  public static SocialBarRenderer_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<SocialCallback> socialCallbackProvider,
      Provider<CommentsCallback> commentsCallbackProvider) {
    return new SocialBarRenderer_Factory(DaggerProviders.asDaggerProvider(articleConfigurationProvider), DaggerProviders.asDaggerProvider(socialCallbackProvider), DaggerProviders.asDaggerProvider(commentsCallbackProvider));
  }

  public static SocialBarRenderer_Factory create(
      DaggerProvider<ArticleConfiguration> articleConfigurationProvider,
      DaggerProvider<SocialCallback> socialCallbackProvider,
      DaggerProvider<CommentsCallback> commentsCallbackProvider) {
    return new SocialBarRenderer_Factory(articleConfigurationProvider, socialCallbackProvider, commentsCallbackProvider);
  }

  public static SocialBarRenderer newInstance(ArticleConfiguration articleConfiguration,
      SocialCallback socialCallback, @Nullable CommentsCallback commentsCallback) {
    return new SocialBarRenderer(articleConfiguration, socialCallback, commentsCallback);
  }
}
