/*
 * Dagger factory that supplies ThreadExecutor by calling CoreModuleForWidgets.threadExecutor each
 * time get runs, holding no executor itself.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class CoreModuleForWidgets_ThreadExecutorFactory implements Factory {
    private final CoreModuleForWidgets module;

    public CoreModuleForWidgets_ThreadExecutorFactory(final CoreModuleForWidgets coreModuleForWidgets) {
        this.module = coreModuleForWidgets;
    }

    public static CoreModuleForWidgets_ThreadExecutorFactory create(CoreModuleForWidgets coreModuleForWidgets) {

        return new CoreModuleForWidgets_ThreadExecutorFactory(coreModuleForWidgets);
    }

    public static ThreadExecutor threadExecutor(CoreModuleForWidgets coreModuleForWidgets) {

        // A null executor from the core becomes an exception here instead of an injected null.
        return Preconditions.checkNotNullFromProvides(coreModuleForWidgets.threadExecutor());
    }

    @Override
    public ThreadExecutor get() {
        // Delegates to the static method, keeping one null-check path.
        return threadExecutor(module);
    }

}
