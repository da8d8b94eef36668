package pl.lordator.lib.dailyneeds.core.internal.ioc;

import gb.b_2;
import gb.d_2;

import pl.lordator.lib.dailyneeds.core.prefetch.PrefetchManager;

/**
 * Factory for the widget PrefetchManager binding; get() asks the module each time.
 */
public final class CoreModuleForWidgets_PrefetchManagerFactory implements b_2 {
    private final CoreModuleForWidgets module;

    public CoreModuleForWidgets_PrefetchManagerFactory(final CoreModuleForWidgets coreModuleForWidgets) {
        this.module = coreModuleForWidgets;
    }

    public static CoreModuleForWidgets_PrefetchManagerFactory create(CoreModuleForWidgets coreModuleForWidgets) {

        return new CoreModuleForWidgets_PrefetchManagerFactory(coreModuleForWidgets);
    }

    public static PrefetchManager prefetchManager(CoreModuleForWidgets coreModuleForWidgets) {

        // Rejects a null manager before it reaches dependents.
        return d_2.checkNotNullFromProvides(coreModuleForWidgets.prefetchManager());
    }

    @Override
    public PrefetchManager get() {
        return prefetchManager(module);
    }

}
