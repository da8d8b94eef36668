/*
 * Binds the concrete DailyNeedsThreadExecutor to the ThreadExecutor interface. get() takes an
 * executor from the supplied provider and hands it to WidgetModule, which returns it unchanged,
 * then checks it for null.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.lib.dailyneeds.core.internal.util.DailyNeedsThreadExecutor;

public final class WidgetModule_ProvidesThreadExecutorFactory
    implements Factory<ThreadExecutor> {
  private final WidgetModule module;

  /**
   * Queried on each get(). Without the DoubleCheck wrapper in DailyNeedsCoreImpl, repeated calls
   * could yield different executors, depending on what this provider returns.
   */
  private final Provider<DailyNeedsThreadExecutor> threadExecutorProvider;

  public WidgetModule_ProvidesThreadExecutorFactory(
      WidgetModule module, Provider<DailyNeedsThreadExecutor> threadExecutorProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    return providesThreadExecutor(module, threadExecutorProvider.get());
  }

  public static WidgetModule_ProvidesThreadExecutorFactory create(
      WidgetModule module, Provider<DailyNeedsThreadExecutor> threadExecutorProvider) {
    return new WidgetModule_ProvidesThreadExecutorFactory(module, threadExecutorProvider);
  }

  public static ThreadExecutor providesThreadExecutor(
      WidgetModule module, DailyNeedsThreadExecutor dailyNeedsThreadExecutor) {
    // A null executor from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        module.providesThreadExecutor(dailyNeedsThreadExecutor));
  }
}
