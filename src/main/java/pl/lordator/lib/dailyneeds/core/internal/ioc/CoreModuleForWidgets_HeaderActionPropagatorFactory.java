package pl.lordator.lib.dailyneeds.core.internal.ioc;

import gb.b_2;
import gb.d_2;

import pl.lordator.lib.dailyneeds.core.view.HeaderActionPropagator;

/**
 * Factory for the HeaderActionPropagator binding; get() asks the module each time.
 */
public final class CoreModuleForWidgets_HeaderActionPropagatorFactory implements b_2 {
    private final CoreModuleForWidgets module;

    public CoreModuleForWidgets_HeaderActionPropagatorFactory(final CoreModuleForWidgets coreModuleForWidgets) {
        this.module = coreModuleForWidgets;
    }

    public static CoreModuleForWidgets_HeaderActionPropagatorFactory create(CoreModuleForWidgets coreModuleForWidgets) {

        return new CoreModuleForWidgets_HeaderActionPropagatorFactory(coreModuleForWidgets);
    }

    public static HeaderActionPropagator headerActionPropagator(CoreModuleForWidgets coreModuleForWidgets) {

        // Rejects a null propagator before it reaches dependents.
        return d_2.checkNotNullFromProvides(coreModuleForWidgets.headerActionPropagator());
    }

    @Override
    public HeaderActionPropagator get() {
        return headerActionPropagator(module);
    }

}
