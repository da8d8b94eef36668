/*
 * Builds an AppTemplateWidgetRepository for Dagger from eight stored references: the module plus
 * seven providers for the repository's constructor arguments. Nothing is resolved while the
 * factory is built. get() pulls one value from each provider in parameter order and passes them to
 * the static proxy, which calls RepositoryModule.providesAppTemplateWidgetRepository and rejects a
 * null result. The two create overloads differ only in whether the providers are first wrapped
 * from javax.inject into Dagger's provider type.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.apptemplate.widget.AppTemplateWidgetRepository;
import pl.lordator.android.lib.apptemplate.widget.WidgetMapper;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.interactor.GetMagazine;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory implements Factory<AppTemplateWidgetRepository> {
  private final RepositoryModule module;

  private final Provider<GetConfig> getConfigProvider;

  private final Provider<GetSneakPeekList> getSneakPeekListProvider;

  private final Provider<GetMagazine> getMagazineProvider;

  /**
   * Named imageUrlProvider rather than following the ...Provider suffix pattern, because the
   * provided type's own name already ends in Provider.
   */
  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<WidgetMapper> mapperProvider;

  /**
   * Provider of the Context that the module method receives as its applicationContext parameter.
   */
  private final Provider<Context> contextProvider;

  /**
   * Stores the providers without calling them, so a dependency cycle in the graph only shows up
   * when get() runs.
   */
  public RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory(
      RepositoryModule module,
      Provider<GetConfig> getConfigProvider,
      Provider<GetSneakPeekList> getSneakPeekListProvider,
      Provider<GetMagazine> getMagazineProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<WidgetMapper> mapperProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.getConfigProvider = getConfigProvider;
    this.getSneakPeekListProvider = getSneakPeekListProvider;
    this.getMagazineProvider = getMagazineProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.mapperProvider = mapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppTemplateWidgetRepository get() {
    // The seven dependencies are fetched one after another in the module method's parameter order,
    // from getConfig to context. If any provider throws, the remaining ones are not called and no
    // repository is built.
    return providesAppTemplateWidgetRepository(
        module,
        getConfigProvider.get(),
        getSneakPeekListProvider.get(),
        getMagazineProvider.get(),
        imageUrlProvider.get(),
        threadExecutorProvider.get(),
        mapperProvider.get(),
        contextProvider.get());
  }

  public static RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory create(
      RepositoryModule module,
      javax.inject.Provider<GetConfig> getConfigProvider,
      javax.inject.Provider<GetSneakPeekList> getSneakPeekListProvider,
      javax.inject.Provider<GetMagazine> getMagazineProvider,
      javax.inject.Provider<ImageUrlProvider> imageUrlProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<WidgetMapper> mapperProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Wraps each of the seven javax.inject providers separately. The arguments must stay in the
    // same order as the constructor's parameters.
    return new RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory(
        module,
        Providers.asDaggerProvider(getConfigProvider),
        Providers.asDaggerProvider(getSneakPeekListProvider),
        Providers.asDaggerProvider(getMagazineProvider),
        Providers.asDaggerProvider(imageUrlProvider),
        Providers.asDaggerProvider(threadExecutorProvider),
        Providers.asDaggerProvider(mapperProvider),
        Providers.asDaggerProvider(contextProvider));
  }

  public static RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory create(
      RepositoryModule module,
      Provider<GetConfig> getConfigProvider,
      Provider<GetSneakPeekList> getSneakPeekListProvider,
      Provider<GetMagazine> getMagazineProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<WidgetMapper> mapperProvider,
      Provider<Context> contextProvider) {
    // Takes Dagger providers as they are. Java prefers this overload over the javax.inject one
    // whenever the arguments are Dagger providers, because that parameter type is narrower.
    return new RepositoryModule_ProvidesAppTemplateWidgetRepositoryFactory(module, getConfigProvider, getSneakPeekListProvider, getMagazineProvider, imageUrlProvider, threadExecutorProvider, mapperProvider, contextProvider);
  }

  /**
   * Proxies {@link RepositoryModule#providesAppTemplateWidgetRepository(GetConfig, GetSneakPeekList, GetMagazine, ImageUrlProvider, ThreadExecutor, WidgetMapper, Context)}.
   */
  public static AppTemplateWidgetRepository providesAppTemplateWidgetRepository(RepositoryModule instance,
      GetConfig getConfig, GetSneakPeekList getSneakPeekList, GetMagazine getMagazine,
      ImageUrlProvider imageUrlProvider, ThreadExecutor threadExecutor, WidgetMapper mapper,
      Context applicationContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAppTemplateWidgetRepository(getConfig, getSneakPeekList, getMagazine, imageUrlProvider, threadExecutor, mapper, applicationContext));
  }
}
