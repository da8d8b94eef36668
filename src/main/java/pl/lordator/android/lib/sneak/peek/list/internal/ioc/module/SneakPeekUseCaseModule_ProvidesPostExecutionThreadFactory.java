/*
 * Exposes the module's post-execution thread through a Factory. The create method and the
 * constructor only store the module, and each get returns the field that was fixed when the module
 * was built.
 */
package pl.lordator.android.lib.sneak.peek.list.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

public final class SneakPeekUseCaseModule_ProvidesPostExecutionThreadFactory implements Factory {
  private final SneakPeekUseCaseModule module;

  public SneakPeekUseCaseModule_ProvidesPostExecutionThreadFactory(SneakPeekUseCaseModule module) {
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    return providesPostExecutionThread(module);
  }

  public static SneakPeekUseCaseModule_ProvidesPostExecutionThreadFactory create(
      SneakPeekUseCaseModule module) {
    return new SneakPeekUseCaseModule_ProvidesPostExecutionThreadFactory(module);
  }

  /**
   * A null result throws a NullPointerException through checkNotNullFromProvides instead of being
   * injected.
   */
  public static PostExecutionThread providesPostExecutionThread(SneakPeekUseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPostExecutionThread());
  }
}
