package pl.lordator.lib.dailyneeds.core.internal.ioc;

import gb.b_2;
import gb.d_2;

import pl.lordator.lib.dailyneeds.core.bigwindow.BigWindowResultPropagator;

/**
 * Factory for the BigWindowResultPropagator binding; get() calls the module each time without
 * caching.
 */
public final class CoreModuleForWidgets_BigWindowResultPropagatorFactory implements b_2 {
    private final CoreModuleForWidgets module;

    public CoreModuleForWidgets_BigWindowResultPropagatorFactory(final CoreModuleForWidgets coreModuleForWidgets) {
        this.module = coreModuleForWidgets;
    }

    public static CoreModuleForWidgets_BigWindowResultPropagatorFactory create(CoreModuleForWidgets coreModuleForWidgets) {

        return new CoreModuleForWidgets_BigWindowResultPropagatorFactory(coreModuleForWidgets);
    }

    public static BigWindowResultPropagator bigWindowResultPropagator(CoreModuleForWidgets coreModuleForWidgets) {

        // Rejects a null result from the module before it reaches dependents.
        return d_2.checkNotNullFromProvides(coreModuleForWidgets.bigWindowResultPropagator());
    }

    @Override
    public BigWindowResultPropagator get() {
        return bigWindowResultPropagator(module);
    }

}
