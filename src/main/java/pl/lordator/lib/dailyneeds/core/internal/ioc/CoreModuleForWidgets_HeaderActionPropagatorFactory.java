/*
 * Dagger factory for HeaderActionPropagator that forwards each request to CoreModuleForWidgets,
 * which in turn returns the propagator held by DailyNeedsCore.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.dailyneeds.core.view.HeaderActionPropagator;

public final class CoreModuleForWidgets_HeaderActionPropagatorFactory implements Factory {
    private final CoreModuleForWidgets module;

    public CoreModuleForWidgets_HeaderActionPropagatorFactory(final CoreModuleForWidgets coreModuleForWidgets) {
        this.module = coreModuleForWidgets;
    }

    /**
     * Builds a factory bound to one module instance, and all later calls use that module.
     */
    public static CoreModuleForWidgets_HeaderActionPropagatorFactory create(CoreModuleForWidgets coreModuleForWidgets) {

        return new CoreModuleForWidgets_HeaderActionPropagatorFactory(coreModuleForWidgets);
    }

    public static HeaderActionPropagator headerActionPropagator(CoreModuleForWidgets coreModuleForWidgets) {

        // checkNotNullFromProvides throws if the module hands back null, which stops a null
        // propagator at the point of injection.
        return Preconditions.checkNotNullFromProvides(coreModuleForWidgets.headerActionPropagator());
    }

    @Override
    public HeaderActionPropagator get() {
        return headerActionPropagator(module);
    }

}
