/*
 * Wraps SneakPeekUseCaseModule.providesImageUrlProvider as a Dagger Factory. Calling get delegates
 * to the static method, which calls the module and rejects a null result.
 */
package pl.lordator.android.lib.sneak.peek.list.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class SneakPeekUseCaseModule_ProvidesImageUrlProviderFactory implements Factory {
  private final SneakPeekUseCaseModule module;

  public SneakPeekUseCaseModule_ProvidesImageUrlProviderFactory(SneakPeekUseCaseModule module) {
    this.module = module;
  }

  @Override
  public ImageUrlProvider get() {
    return providesImageUrlProvider(module);
  }

  public static SneakPeekUseCaseModule_ProvidesImageUrlProviderFactory create(
      SneakPeekUseCaseModule module) {
    return new SneakPeekUseCaseModule_ProvidesImageUrlProviderFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the configuration returns a null
   * provider. The failure therefore shows at injection rather than at first use.
   */
  public static ImageUrlProvider providesImageUrlProvider(SneakPeekUseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesImageUrlProvider());
  }
}
