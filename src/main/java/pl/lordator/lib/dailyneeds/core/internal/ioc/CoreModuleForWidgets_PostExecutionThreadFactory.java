/*
 * Dagger factory for PostExecutionThread that asks CoreModuleForWidgets on each get, and the
 * module forwards to DailyNeedsCore.getPostExecutionThread.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

public final class CoreModuleForWidgets_PostExecutionThreadFactory implements Factory {
    private final CoreModuleForWidgets module;

    public CoreModuleForWidgets_PostExecutionThreadFactory(final CoreModuleForWidgets coreModuleForWidgets) {
        this.module = coreModuleForWidgets;
    }

    public static CoreModuleForWidgets_PostExecutionThreadFactory create(CoreModuleForWidgets coreModuleForWidgets) {

        return new CoreModuleForWidgets_PostExecutionThreadFactory(coreModuleForWidgets);
    }

    public static PostExecutionThread postExecutionThread(CoreModuleForWidgets coreModuleForWidgets) {

        // A null thread from the core fails fast with an exception from checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(coreModuleForWidgets.postExecutionThread());
    }

    @Override
    public PostExecutionThread get() {
        // Uses the static method so both access paths share one null check.
        return postExecutionThread(module);
    }

}
