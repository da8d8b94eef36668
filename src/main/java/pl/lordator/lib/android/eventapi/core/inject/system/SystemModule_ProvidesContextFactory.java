/*
 * Makes SystemModule.providesContext available as a Dagger Factory. DaggerSystemComponent calls
 * the static form for both context() and factory().
 */
package pl.lordator.lib.android.eventapi.core.inject.system;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SystemModule_ProvidesContextFactory implements Factory<Context> {

    private final SystemModule module;

    public SystemModule_ProvidesContextFactory(SystemModule module) {
        this.module = module;
    }

    public static SystemModule_ProvidesContextFactory create(SystemModule module) {
        return new SystemModule_ProvidesContextFactory(module);
    }

    public static Context providesContext(SystemModule instance) {
        // Turns a null context from the module into a NullPointerException with the message below,
        // so a module built with null fails on first use.
        return Preconditions.checkNotNull(instance.providesContext(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return providesContext(module);
    }
}
