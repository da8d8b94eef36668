/*
 * Dagger factory that supplies BigWindowResultPropagator by calling
 * CoreModuleForWidgets.bigWindowResultPropagator on every get, keeping no copy of the result.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.dailyneeds.core.bigwindow.BigWindowResultPropagator;

public final class CoreModuleForWidgets_BigWindowResultPropagatorFactory implements Factory {
    private final CoreModuleForWidgets module;

    public CoreModuleForWidgets_BigWindowResultPropagatorFactory(final CoreModuleForWidgets coreModuleForWidgets) {
        this.module = coreModuleForWidgets;
    }

    public static CoreModuleForWidgets_BigWindowResultPropagatorFactory create(CoreModuleForWidgets coreModuleForWidgets) {

        return new CoreModuleForWidgets_BigWindowResultPropagatorFactory(coreModuleForWidgets);
    }

    /**
     * The static form lets a caller get the value straight from a module, without creating a
     * factory.
     */
    public static BigWindowResultPropagator bigWindowResultPropagator(CoreModuleForWidgets coreModuleForWidgets) {

        // A null from the module becomes an exception here rather than being injected.
        return Preconditions.checkNotNullFromProvides(coreModuleForWidgets.bigWindowResultPropagator());
    }

    @Override
    public BigWindowResultPropagator get() {
        return bigWindowResultPropagator(module);
    }

}
