/*
 * Dagger factory that supplies LocationProvider by calling CoreModuleForWidgets.locationProvider
 * on every request, holding only the module it was built with.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.dailyneeds.core.internal.location.LocationProvider;

public final class CoreModuleForWidgets_LocationProviderFactory implements Factory {
    private final CoreModuleForWidgets module;

    public CoreModuleForWidgets_LocationProviderFactory(final CoreModuleForWidgets coreModuleForWidgets) {
        this.module = coreModuleForWidgets;
    }

    public static CoreModuleForWidgets_LocationProviderFactory create(CoreModuleForWidgets coreModuleForWidgets) {

        return new CoreModuleForWidgets_LocationProviderFactory(coreModuleForWidgets);
    }

    public static LocationProvider locationProvider(CoreModuleForWidgets coreModuleForWidgets) {

        // A null provider from the core triggers an exception here instead of being injected.
        return Preconditions.checkNotNullFromProvides(coreModuleForWidgets.locationProvider());
    }

    @Override
    public LocationProvider get() {
        // Delegates so that get and the static method share the null check.
        return locationProvider(module);
    }

}
