/*
 * Builds CommentButtonViewRenderer instances for Dagger from three providers. get asks each
 * provider for its current value and passes the three values to newInstance, which calls the
 * injected constructor. The two create overloads differ only in provider type: the javax.inject
 * one wraps each provider with Providers.asDaggerProvider, and the other stores them as given.
 */
package pl.lordator.android.lib.article.presentation.view.component.comment;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;

public final class CommentButtonViewRenderer_Factory implements Factory<CommentButtonViewRenderer> {
  /**
   * Kept for the factory's lifetime and queried anew on each get call; whether the supplied values
   * are shared depends on the providers.
   */
  private final Provider<CommentsCallback> commentsCallbackProvider;
  private final Provider<ArticleConfiguration> articleConfigurationProvider;
  private final Provider<ArticleDateMapper> articleDateMapperProvider;

  public CommentButtonViewRenderer_Factory(Provider<CommentsCallback> commentsCallbackProvider, Provider<ArticleConfiguration> articleConfigurationProvider, Provider<ArticleDateMapper> articleDateMapperProvider) {
    this.commentsCallbackProvider = commentsCallbackProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.articleDateMapperProvider = articleDateMapperProvider;
  }

  /**
   * Returns a new renderer on every call, since this factory does no caching.
   */
  @Override
  public CommentButtonViewRenderer get() {
    return newInstance(commentsCallbackProvider.get(), articleConfigurationProvider.get(), articleDateMapperProvider.get());
  }

  /**
   * Adapts standard javax.inject providers so that callers holding them can still build the
   * factory.
   */
  public static CommentButtonViewRenderer_Factory create(javax.inject.Provider<CommentsCallback> commentsCallbackProvider, javax.inject.Provider<ArticleConfiguration> articleConfigurationProvider, javax.inject.Provider<ArticleDateMapper> articleDateMapperProvider) {
    return new CommentButtonViewRenderer_Factory(Providers.asDaggerProvider(commentsCallbackProvider), Providers.asDaggerProvider(articleConfigurationProvider), Providers.asDaggerProvider(articleDateMapperProvider));
  }

  public static CommentButtonViewRenderer_Factory create(Provider<CommentsCallback> commentsCallbackProvider, Provider<ArticleConfiguration> articleConfigurationProvider, Provider<ArticleDateMapper> articleDateMapperProvider) {
    return new CommentButtonViewRenderer_Factory(commentsCallbackProvider, articleConfigurationProvider, articleDateMapperProvider);
  }

  /**
   * Builds a renderer directly from supplied values, without going through providers.
   */
  public static CommentButtonViewRenderer newInstance(CommentsCallback commentsCallback, ArticleConfiguration articleConfiguration, ArticleDateMapper articleDateMapper) {
    return new CommentButtonViewRenderer(commentsCallback, articleConfiguration, articleDateMapper);
  }
}
