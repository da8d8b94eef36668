package pl.lordator.android.lib.article.presentation.presenter;

import gb.DaggerFactory;
import gb.DaggerProvider;
import gb.DaggerProviders;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.ArticleModelDataMapper;
import pl.lordator.android.lib.article.paywall.CappingManager;
import pl.lordator.android.lib.article.presentation.view.dialog.TextSizeBroadcast;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/**
 * Builds an ArticleFragmentPresenter from nine providers; each get() call asks every provider
 * afresh, so scoping is decided by the providers passed in, not here.
 */
public final class ArticleFragmentPresenter_Factory implements DaggerFactory<ArticleFragmentPresenter> {
  private final DaggerProvider<ArticleConfiguration> articleConfigurationProvider;

  private final DaggerProvider<ArticleProvider> articleProvider;

  private final DaggerProvider<ThreadExecutor> threadExecutorProvider;

  private final DaggerProvider<PostExecutionThread> postExecutionThreadProvider;

  private final DaggerProvider<ArticleModelDataMapper> articleModelDataMapperProvider;

  private final DaggerProvider<TextSizeBroadcast> textSizeBroadcastProvider;

  private final DaggerProvider<Analytics> analyticsProvider;

  private final DaggerProvider<ArticleConfiguration.ArticleMapper> articleMapperProvider;

  private final DaggerProvider<CappingManager> cappingManagerProvider;

  public ArticleFragmentPresenter_Factory(
      DaggerProvider<ArticleConfiguration> articleConfigurationProvider,
      DaggerProvider<ArticleProvider> articleProvider,
      DaggerProvider<ThreadExecutor> threadExecutorProvider,
      DaggerProvider<PostExecutionThread> postExecutionThreadProvider,
      DaggerProvider<ArticleModelDataMapper> articleModelDataMapperProvider,
      DaggerProvider<TextSizeBroadcast> textSizeBroadcastProvider,
      DaggerProvider<Analytics> analyticsProvider,
      DaggerProvider<ArticleConfiguration.ArticleMapper> articleMapperProvider,
      DaggerProvider<CappingManager> cappingManagerProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.articleProvider = articleProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.articleModelDataMapperProvider = articleModelDataMapperProvider;
    this.textSizeBroadcastProvider = textSizeBroadcastProvider;
    this.analyticsProvider = analyticsProvider;
    this.articleMapperProvider = articleMapperProvider;
    this.cappingManagerProvider = cappingManagerProvider;
  }

  /**
   * Provider order must match the ArticleFragmentPresenter constructor order; the two
   * ArticleConfiguration-related providers are distinct types and cannot be swapped silently, but
   * same-typed ones elsewhere could.
   */
  @Override
  public ArticleFragmentPresenter get() {
    // Every dependency is resolved at call time, so an unscoped provider yields a new instance per
    // presenter.
    return newInstance(articleConfigurationProvider.get(), articleProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), articleModelDataMapperProvider.get(), textSizeBroadcastProvider.get(), analyticsProvider.get(), articleMapperProvider.get(), cappingManagerProvider.get());
  }

  /**
   * Adapter for plain javax.inject providers: each is wrapped before use so the factory only holds
   * DaggerProvider fields.
   */
  public static ArticleFragmentPresenter_Factory create(
      javax.inject.Provider<ArticleConfiguration> articleConfigurationProvider,
      javax.inject.Provider<ArticleProvider> articleProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider,
      javax.inject.Provider<ArticleModelDataMapper> articleModelDataMapperProvider,
      javax.inject.Provider<TextSizeBroadcast> textSizeBroadcastProvider,
      javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<ArticleConfiguration.ArticleMapper> articleMapperProvider,
      javax.inject.Provider<CappingManager> cappingManagerProvider) {
    return new ArticleFragmentPresenter_Factory(DaggerProviders.asDaggerProvider(articleConfigurationProvider), DaggerProviders.asDaggerProvider(articleProvider), DaggerProviders.asDaggerProvider(threadExecutorProvider), DaggerProviders.asDaggerProvider(postExecutionThreadProvider), DaggerProviders.asDaggerProvider(articleModelDataMapperProvider), DaggerProviders.asDaggerProvider(textSizeBroadcastProvider), DaggerProviders.asDaggerProvider(analyticsProvider), DaggerProviders.asDaggerProvider(articleMapperProvider), DaggerProviders.asDaggerProvider(cappingManagerProvider));
  }

  /**
   * Overload for providers that are already DaggerProvider; no wrapping is done.
   */
  public static ArticleFragmentPresenter_Factory create(
      DaggerProvider<ArticleConfiguration> articleConfigurationProvider,
      DaggerProvider<ArticleProvider> articleProvider,
      DaggerProvider<ThreadExecutor> threadExecutorProvider,
      DaggerProvider<PostExecutionThread> postExecutionThreadProvider,
      DaggerProvider<ArticleModelDataMapper> articleModelDataMapperProvider,
      DaggerProvider<TextSizeBroadcast> textSizeBroadcastProvider,
      DaggerProvider<Analytics> analyticsProvider,
      DaggerProvider<ArticleConfiguration.ArticleMapper> articleMapperProvider,
      DaggerProvider<CappingManager> cappingManagerProvider) {
    return new ArticleFragmentPresenter_Factory(articleConfigurationProvider, articleProvider, threadExecutorProvider, postExecutionThreadProvider, articleModelDataMapperProvider, textSizeBroadcastProvider, analyticsProvider, articleMapperProvider, cappingManagerProvider);
  }

  /**
   * Direct construction path that bypasses providers; arguments are passed through unchanged in
   * the same order as get() supplies them.
   */
  public static ArticleFragmentPresenter newInstance(ArticleConfiguration articleConfiguration,
      ArticleProvider articleProvider, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ArticleModelDataMapper articleModelDataMapper,
      TextSizeBroadcast textSizeBroadcast, Analytics analytics,
      ArticleConfiguration.ArticleMapper articleMapper, CappingManager cappingManager) {
    return new ArticleFragmentPresenter(articleConfiguration, articleProvider, threadExecutor, postExecutionThread, articleModelDataMapper, textSizeBroadcast, analytics, articleMapper, cappingManager);
  }
}
