/*
 * Supplies the RxJava scheduler on which results are delivered.
 */
package pl.lordator.android.lib.toolkit.domain.executor;

import rx.Scheduler;

public interface PostExecutionThread
{

    Scheduler getScheduler();

}
