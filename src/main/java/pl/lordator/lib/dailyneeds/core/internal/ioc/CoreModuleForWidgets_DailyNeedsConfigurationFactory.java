/*
 * Dagger factory that supplies DailyNeedsConfiguration by asking CoreModuleForWidgets on each get.
 * It keeps no reference to any earlier result.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.lib.dailyneeds.core.DailyNeedsConfiguration;

public final class CoreModuleForWidgets_DailyNeedsConfigurationFactory implements Factory {
    private final CoreModuleForWidgets module;

    public CoreModuleForWidgets_DailyNeedsConfigurationFactory(final CoreModuleForWidgets coreModuleForWidgets) {
        this.module = coreModuleForWidgets;
    }

    public static CoreModuleForWidgets_DailyNeedsConfigurationFactory create(CoreModuleForWidgets coreModuleForWidgets) {

        return new CoreModuleForWidgets_DailyNeedsConfigurationFactory(coreModuleForWidgets);
    }

    public static DailyNeedsConfiguration dailyNeedsConfiguration(CoreModuleForWidgets coreModuleForWidgets) {

        // checkNotNullFromProvides rejects a null result with an exception instead of letting it
        // reach the injected class.
        return Preconditions.checkNotNullFromProvides(coreModuleForWidgets.dailyNeedsConfiguration());
    }

    @Override
    public DailyNeedsConfiguration get() {
        // Delegates to the static method so both paths apply the same null check.
        return dailyNeedsConfiguration(module);
    }

}
