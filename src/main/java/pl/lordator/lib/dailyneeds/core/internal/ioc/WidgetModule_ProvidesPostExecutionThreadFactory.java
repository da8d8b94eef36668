/*
 * Supplies the post-execution thread from WidgetModule. Each call makes the module create a new
 * MainThreadPostExecutionThread; only the DoubleCheck wrapper in DailyNeedsCoreImpl limits it to
 * one per graph.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

public final class WidgetModule_ProvidesPostExecutionThreadFactory
    implements Factory<PostExecutionThread> {
  private final WidgetModule module;

  public WidgetModule_ProvidesPostExecutionThreadFactory(WidgetModule module) {
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    return providesPostExecutionThread(module);
  }

  public static WidgetModule_ProvidesPostExecutionThreadFactory create(WidgetModule module) {
    return new WidgetModule_ProvidesPostExecutionThreadFactory(module);
  }

  public static PostExecutionThread providesPostExecutionThread(WidgetModule module) {
    // A null from the module raises NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(module.providesPostExecutionThread());
  }

}
