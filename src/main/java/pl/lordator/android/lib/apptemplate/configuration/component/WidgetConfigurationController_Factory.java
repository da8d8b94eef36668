package pl.lordator.android.lib.apptemplate.configuration.component;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.mapper.DetailsModelMapper;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

/**
 * Builds the WidgetConfigurationController from the widget repository, analytics, the config use
 * case, the job executor, the context and the details mapper.
 */
public final class WidgetConfigurationController_Factory implements Factory<WidgetConfigurationController> {
  private final dagger.internal.Provider<WidgetRepository> widgetRepositoryProvider;

  private final dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider;

  private final dagger.internal.Provider<GetConfig> getConfigProvider;

  private final dagger.internal.Provider<ThreadExecutor> threadExecutorProvider;

  private final dagger.internal.Provider<Context> contextProvider;

  private final dagger.internal.Provider<DetailsModelMapper> detailsModelMapperProvider;

  public WidgetConfigurationController_Factory(dagger.internal.Provider<WidgetRepository> widgetRepositoryProvider, dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider, dagger.internal.Provider<GetConfig> getConfigProvider, dagger.internal.Provider<ThreadExecutor> threadExecutorProvider, dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<DetailsModelMapper> detailsModelMapperProvider) {
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.getConfigProvider = getConfigProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.contextProvider = contextProvider;
    this.detailsModelMapperProvider = detailsModelMapperProvider;
  }

  @Override
  public WidgetConfigurationController get() {
    return newInstance(widgetRepositoryProvider.get(), onetAnalyticsProvider.get(), getConfigProvider.get(), threadExecutorProvider.get(), contextProvider.get(), detailsModelMapperProvider.get());
  }

  /**
   * Wraps each javax.inject provider as a dagger.internal.Provider.
   */
  public static WidgetConfigurationController_Factory create(Provider<WidgetRepository> widgetRepositoryProvider, Provider<OnetAnalytics> onetAnalyticsProvider, Provider<GetConfig> getConfigProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<Context> contextProvider, Provider<DetailsModelMapper> detailsModelMapperProvider) {
    return new WidgetConfigurationController_Factory(Providers.asDaggerProvider(widgetRepositoryProvider), Providers.asDaggerProvider(onetAnalyticsProvider), Providers.asDaggerProvider(getConfigProvider), Providers.asDaggerProvider(threadExecutorProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(detailsModelMapperProvider));
  }

  public static WidgetConfigurationController_Factory create(dagger.internal.Provider<WidgetRepository> widgetRepositoryProvider, dagger.internal.Provider<OnetAnalytics> onetAnalyticsProvider, dagger.internal.Provider<GetConfig> getConfigProvider, dagger.internal.Provider<ThreadExecutor> threadExecutorProvider, dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<DetailsModelMapper> detailsModelMapperProvider) {
    return new WidgetConfigurationController_Factory(widgetRepositoryProvider, onetAnalyticsProvider, getConfigProvider, threadExecutorProvider, contextProvider, detailsModelMapperProvider);
  }

  public static WidgetConfigurationController newInstance(WidgetRepository widgetRepository, OnetAnalytics onetAnalytics, GetConfig getConfig, ThreadExecutor threadExecutor, Context context, DetailsModelMapper detailsModelMapper) {
    return new WidgetConfigurationController(widgetRepository, onetAnalytics, getConfig, threadExecutor, context, detailsModelMapper);
  }
}
