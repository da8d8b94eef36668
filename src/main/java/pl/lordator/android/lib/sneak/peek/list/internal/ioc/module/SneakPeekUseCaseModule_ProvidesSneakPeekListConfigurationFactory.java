/*
 * Factory that returns the same SneakPeekListConfiguration object the module was constructed with.
 * Calling get forwards to the static providesSneakPeekListConfiguration, which callers holding a
 * module but no factory can also use.
 */
package pl.lordator.android.lib.sneak.peek.list.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.sneak.peek.list.configuration.SneakPeekListConfiguration;

public final class SneakPeekUseCaseModule_ProvidesSneakPeekListConfigurationFactory implements
    Factory {
  private final SneakPeekUseCaseModule module;

  public SneakPeekUseCaseModule_ProvidesSneakPeekListConfigurationFactory(
      SneakPeekUseCaseModule module) {
    this.module = module;
  }

  @Override
  public SneakPeekListConfiguration get() {
    return providesSneakPeekListConfiguration(module);
  }

  public static SneakPeekUseCaseModule_ProvidesSneakPeekListConfigurationFactory create(
      SneakPeekUseCaseModule module) {
    return new SneakPeekUseCaseModule_ProvidesSneakPeekListConfigurationFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null. A null configuration would already
   * have failed earlier, because the module's constructor calls methods on it.
   */
  public static SneakPeekListConfiguration providesSneakPeekListConfiguration(
      SneakPeekUseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSneakPeekListConfiguration());
  }
}
