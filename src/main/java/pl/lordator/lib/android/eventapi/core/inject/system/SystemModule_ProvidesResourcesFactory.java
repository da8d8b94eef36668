/*
 * Makes SystemModule.providesResources available as a Dagger Factory. DaggerSystemComponent uses
 * the static form for resources() and for the intent factory.
 */
package pl.lordator.lib.android.eventapi.core.inject.system;

import android.content.res.Resources;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SystemModule_ProvidesResourcesFactory implements Factory<Resources> {

    private final SystemModule module;

    public SystemModule_ProvidesResourcesFactory(SystemModule module) {
        this.module = module;
    }

    public static SystemModule_ProvidesResourcesFactory create(SystemModule module) {
        return new SystemModule_ProvidesResourcesFactory(module);
    }

    public static Resources providesResources(SystemModule instance) {
        // Resources are read from the module's context on each call, and a null result becomes a
        // NullPointerException.
        return Preconditions.checkNotNull(instance.providesResources(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Resources get() {
        return providesResources(module);
    }
}
