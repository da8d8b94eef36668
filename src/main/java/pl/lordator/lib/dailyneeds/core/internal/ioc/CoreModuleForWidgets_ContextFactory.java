/*
 * Dagger factory that supplies Context from CoreModuleForWidgets.context, which passes on
 * DailyNeedsCore's context rather than the one given to the module.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModuleForWidgets_ContextFactory implements Factory {
    private final CoreModuleForWidgets module;

    public CoreModuleForWidgets_ContextFactory(final CoreModuleForWidgets coreModuleForWidgets) {
        this.module = coreModuleForWidgets;
    }

    public static CoreModuleForWidgets_ContextFactory create(CoreModuleForWidgets coreModuleForWidgets) {

        return new CoreModuleForWidgets_ContextFactory(coreModuleForWidgets);
    }

    public static Context context(CoreModuleForWidgets coreModuleForWidgets) {

        // Fails with an exception if the core returns a null context, so no null Context is
        // injected.
        return Preconditions.checkNotNullFromProvides(coreModuleForWidgets.context());
    }

    @Override
    public Context get() {
        return context(module);
    }

}
