/*
 * Supplies ArticleDateMapper for Dagger. get pulls a Context and an ArticleConfiguration from
 * their providers, in that order, and passes them to ArticleModule.provideDateMapper through the
 * static helper. The two create overloads differ only in whether the providers are already Dagger
 * providers or must first be wrapped.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;

public final class ArticleModule_ProvideDateMapperFactory implements Factory<ArticleDateMapper> {
  private final ArticleModule module;

  private final dagger.internal.Provider<Context> contextProvider;

  private final dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleModule_ProvideDateMapperFactory(ArticleModule module,
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public ArticleDateMapper get() {
    // Both providers are queried on every get call, so an unscoped configuration provider yields a
    // fresh configuration each time; this factory keeps no result.
    return provideDateMapper(module, contextProvider.get(), articleConfigurationProvider.get());
  }

  public static ArticleModule_ProvideDateMapperFactory create(ArticleModule module,
      Provider<Context> contextProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvideDateMapperFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(articleConfigurationProvider));
  }

  public static ArticleModule_ProvideDateMapperFactory create(ArticleModule module,
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvideDateMapperFactory(module, contextProvider, articleConfigurationProvider);
  }

  public static ArticleDateMapper provideDateMapper(ArticleModule instance, Context context,
      ArticleConfiguration configuration) {
    // The module method picks either the configured mapper or the default one; if it returns null,
    // checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDateMapper(context, configuration));
  }
}
