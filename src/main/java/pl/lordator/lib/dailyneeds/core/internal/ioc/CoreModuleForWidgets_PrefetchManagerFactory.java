/*
 * Dagger factory that supplies PrefetchManager for widget graphs from CoreModuleForWidgets,
 * matching the application module's factory for the same binding.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.dailyneeds.core.prefetch.PrefetchManager;

public final class CoreModuleForWidgets_PrefetchManagerFactory implements Factory {
    private final CoreModuleForWidgets module;

    public CoreModuleForWidgets_PrefetchManagerFactory(final CoreModuleForWidgets coreModuleForWidgets) {
        this.module = coreModuleForWidgets;
    }

    /**
     * Creates a factory tied to one module instance.
     */
    public static CoreModuleForWidgets_PrefetchManagerFactory create(CoreModuleForWidgets coreModuleForWidgets) {

        return new CoreModuleForWidgets_PrefetchManagerFactory(coreModuleForWidgets);
    }

    public static PrefetchManager prefetchManager(CoreModuleForWidgets coreModuleForWidgets) {

        // Throws if the module returns null, so the null never enters the graph.
        return Preconditions.checkNotNullFromProvides(coreModuleForWidgets.prefetchManager());
    }

    @Override
    public PrefetchManager get() {
        return prefetchManager(module);
    }

}
