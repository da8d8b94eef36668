/*
 * Produces the UseCase binding by pulling a GetSneakPeekList from an injected provider and passing
 * it to the module's providesSneakPeekList. The module and the provider are held from
 * construction. Each get asks the provider again, so whether instances are shared depends on the
 * provider passed in.
 */
package pl.lordator.android.lib.sneak.peek.list.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

public final class SneakPeekUseCaseModule_ProvidesSneakPeekListFactory implements Factory {
  private final SneakPeekUseCaseModule module;

  /**
   * This is Dagger's raw provider type, so get must cast its result to GetSneakPeekList.
   */
  private final dagger.internal.Provider getSneakPeekListProvider;

  public SneakPeekUseCaseModule_ProvidesSneakPeekListFactory(SneakPeekUseCaseModule module,
      dagger.internal.Provider getSneakPeekListProvider) {
    this.module = module;
    this.getSneakPeekListProvider = getSneakPeekListProvider;
  }

  @Override
  public UseCase get() {
    return providesSneakPeekList(module, (GetSneakPeekList) getSneakPeekListProvider.get());
  }

  /**
   * Adapts a standard javax.inject.Provider into Dagger's own provider type before storing it. The
   * other overload takes that type directly.
   */
  public static SneakPeekUseCaseModule_ProvidesSneakPeekListFactory create(SneakPeekUseCaseModule module,
      Provider<GetSneakPeekList> getSneakPeekListProvider) {
    return new SneakPeekUseCaseModule_ProvidesSneakPeekListFactory(module, Providers.asDaggerProvider(getSneakPeekListProvider));
  }

  public static SneakPeekUseCaseModule_ProvidesSneakPeekListFactory create(SneakPeekUseCaseModule module,
      dagger.internal.Provider getSneakPeekListProvider) {
    return new SneakPeekUseCaseModule_ProvidesSneakPeekListFactory(module, getSneakPeekListProvider);
  }

  public static UseCase providesSneakPeekList(SneakPeekUseCaseModule instance,
      GetSneakPeekList getSneakPeekList) {
    return Preconditions.checkNotNullFromProvides(instance.providesSneakPeekList(getSneakPeekList));
  }
}
