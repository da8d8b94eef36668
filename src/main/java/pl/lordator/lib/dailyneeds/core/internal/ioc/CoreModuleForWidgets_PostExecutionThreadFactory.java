package pl.lordator.lib.dailyneeds.core.internal.ioc;

import gb.b_2;
import gb.d_2;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

/**
 * Factory for the PostExecutionThread binding; get() asks the module each time.
 */
public final class CoreModuleForWidgets_PostExecutionThreadFactory implements b_2 {
    private final CoreModuleForWidgets module;

    public CoreModuleForWidgets_PostExecutionThreadFactory(final CoreModuleForWidgets coreModuleForWidgets) {
        this.module = coreModuleForWidgets;
    }

    public static CoreModuleForWidgets_PostExecutionThreadFactory create(CoreModuleForWidgets coreModuleForWidgets) {

        return new CoreModuleForWidgets_PostExecutionThreadFactory(coreModuleForWidgets);
    }

    public static PostExecutionThread postExecutionThread(CoreModuleForWidgets coreModuleForWidgets) {

        // Rejects a null thread before it reaches dependents.
        return d_2.checkNotNullFromProvides(coreModuleForWidgets.postExecutionThread());
    }

    @Override
    public PostExecutionThread get() {
        return postExecutionThread(module);
    }

}
