package pl.lordator.lib.dailyneeds.core.internal.ioc;

import android.content.Context;

import gb.b_2;
import gb.d_2;

/**
 * Factory for the Context binding; every get() delegates to the module.
 */
public final class CoreModuleForWidgets_ContextFactory implements b_2 {
    private final CoreModuleForWidgets module;

    public CoreModuleForWidgets_ContextFactory(final CoreModuleForWidgets coreModuleForWidgets) {
        this.module = coreModuleForWidgets;
    }

    public static CoreModuleForWidgets_ContextFactory create(CoreModuleForWidgets coreModuleForWidgets) {

        return new CoreModuleForWidgets_ContextFactory(coreModuleForWidgets);
    }

    public static Context context(CoreModuleForWidgets coreModuleForWidgets) {

        // A null context from the module fails here rather than being injected.
        return d_2.checkNotNullFromProvides(coreModuleForWidgets.context());
    }

    @Override
    public Context get() {
        return context(module);
    }

}
