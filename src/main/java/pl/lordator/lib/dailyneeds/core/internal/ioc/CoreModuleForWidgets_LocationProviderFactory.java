package pl.lordator.lib.dailyneeds.core.internal.ioc;

import gb.b_2;
import gb.d_2;

import pl.lordator.lib.dailyneeds.core.internal.location.LocationProvider;

/**
 * Factory for the LocationProvider binding; get() asks the module each time.
 */
public final class CoreModuleForWidgets_LocationProviderFactory implements b_2 {
    private final CoreModuleForWidgets module;

    public CoreModuleForWidgets_LocationProviderFactory(final CoreModuleForWidgets coreModuleForWidgets) {
        this.module = coreModuleForWidgets;
    }

    public static CoreModuleForWidgets_LocationProviderFactory create(CoreModuleForWidgets coreModuleForWidgets) {

        return new CoreModuleForWidgets_LocationProviderFactory(coreModuleForWidgets);
    }

    public static LocationProvider locationProvider(CoreModuleForWidgets coreModuleForWidgets) {

        // Rejects a null provider before it reaches dependents.
        return d_2.checkNotNullFromProvides(coreModuleForWidgets.locationProvider());
    }

    @Override
    public LocationProvider get() {
        return locationProvider(module);
    }

}
