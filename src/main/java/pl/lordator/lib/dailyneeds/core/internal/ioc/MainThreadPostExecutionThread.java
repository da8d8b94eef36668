package pl.lordator.lib.dailyneeds.core.internal.ioc;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * MainThread (UI Thread) implementation based on a {@link Scheduler}
 * which will execute actions on the Android UI thread
 */
public final class MainThreadPostExecutionThread implements PostExecutionThread {
  /**
   * Observers on this scheduler run on the Android main thread, so UI updates from results are
   * allowed there.
   */
  @Override public final Scheduler getScheduler() {
    return AndroidSchedulers.mainThread();
  }
}
