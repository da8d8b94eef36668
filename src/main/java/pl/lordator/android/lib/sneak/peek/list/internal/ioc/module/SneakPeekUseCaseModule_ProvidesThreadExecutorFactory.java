/*
 * Factory that hands out the ThreadExecutor the module took from its configuration at
 * construction. It reaches the executor through the static providesThreadExecutor, so the result
 * is null-checked.
 */
package pl.lordator.android.lib.sneak.peek.list.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class SneakPeekUseCaseModule_ProvidesThreadExecutorFactory implements Factory {
  private final SneakPeekUseCaseModule module;

  public SneakPeekUseCaseModule_ProvidesThreadExecutorFactory(SneakPeekUseCaseModule module) {
    this.module = module;
  }

  @Override
  public ThreadExecutor get() {
    return providesThreadExecutor(module);
  }

  public static SneakPeekUseCaseModule_ProvidesThreadExecutorFactory create(
      SneakPeekUseCaseModule module) {
    return new SneakPeekUseCaseModule_ProvidesThreadExecutorFactory(module);
  }

  /**
   * A null executor throws a NullPointerException here rather than being injected.
   */
  public static ThreadExecutor providesThreadExecutor(SneakPeekUseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesThreadExecutor());
  }
}
