/*
 * Builds FetchController instances for Dagger by pulling each of the four dependencies from its
 * provider and passing them to the constructor through newInstance. Two create overloads accept
 * either javax.inject providers, which are wrapped first, or Dagger providers, which are stored as
 * given. Each get() call constructs a new FetchController.
 */
package pl.lordator.android.lib.apptemplate.internal.prefetch;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.interactor.GetMagazine;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class FetchController_Factory implements dagger.internal.Factory {
  /**
   * The provider fields are raw types, so get() casts each value to its dependency type. A
   * provider that supplies the wrong type fails with a ClassCastException only when get() runs.
   */
  private final dagger.internal.Provider threadExecutorProvider;

  private final dagger.internal.Provider getSneakPeekListProvider;

  private final dagger.internal.Provider getMagazineProvider;

  private final dagger.internal.Provider configControllerProvider;

  public FetchController_Factory(dagger.internal.Provider threadExecutorProvider,
      dagger.internal.Provider getSneakPeekListProvider,
      dagger.internal.Provider getMagazineProvider,
      dagger.internal.Provider configControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.getSneakPeekListProvider = getSneakPeekListProvider;
    this.getMagazineProvider = getMagazineProvider;
    this.configControllerProvider = configControllerProvider;
  }

  /**
   * Dependencies are resolved in constructor parameter order, and they are resolved anew on every
   * call rather than once when the factory is built.
   */
  @Override
  public FetchController get() {
    return newInstance(
        (ThreadExecutor) threadExecutorProvider.get(),
        (GetSneakPeekList) getSneakPeekListProvider.get(),
        (GetMagazine) getMagazineProvider.get(),
        (FetchConfigController) configControllerProvider.get());  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider so both create overloads store the
   * same dagger.internal.Provider type.
   */
  public static FetchController_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<GetSneakPeekList> getSneakPeekListProvider,
      Provider<GetMagazine> getMagazineProvider,
      Provider<FetchConfigController> configControllerProvider) {
    return new FetchController_Factory(
        Providers.asDaggerProvider(threadExecutorProvider),
        Providers.asDaggerProvider(getSneakPeekListProvider),
        Providers.asDaggerProvider(getMagazineProvider),
        Providers.asDaggerProvider(configControllerProvider));
  }

  /**
   * Takes Dagger providers directly and stores them unwrapped, so no adapter is added between this
   * factory and the component's providers.
   */
  public static FetchController_Factory create(
      dagger.internal.Provider<ThreadExecutor> threadExecutorProvider,
      dagger.internal.Provider<GetSneakPeekList> getSneakPeekListProvider,
      dagger.internal.Provider<GetMagazine> getMagazineProvider,
      dagger.internal.Provider<FetchConfigController> configControllerProvider) {
    return new FetchController_Factory(
        threadExecutorProvider,
        getSneakPeekListProvider,
        getMagazineProvider,
        configControllerProvider);  }

  /**
   * Static, so code that already holds resolved dependencies can build a FetchController without
   * creating providers.
   */
  public static FetchController newInstance(ThreadExecutor threadExecutor,
      GetSneakPeekList getSneakPeekList,
      GetMagazine getMagazine,
      FetchConfigController configController) {
    return new FetchController(threadExecutor, getSneakPeekList, getMagazine, configController);
  }
}
