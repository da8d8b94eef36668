/*
 * Makes SystemModule.providesSharedPreferences available as a Dagger Factory, and its static form
 * backs DaggerSystemComponent.sharedPreferences.
 */
package pl.lordator.lib.android.eventapi.core.inject.system;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SystemModule_ProvidesSharedPreferencesFactory implements
    Factory<SharedPreferences> {

    private final SystemModule module;

    public SystemModule_ProvidesSharedPreferencesFactory(SystemModule module) {
        this.module = module;
    }

    public static SystemModule_ProvidesSharedPreferencesFactory create(SystemModule module) {
        return new SystemModule_ProvidesSharedPreferencesFactory(module);
    }

    public static SharedPreferences providesSharedPreferences(SystemModule instance) {
        // Each call asks the module's context for the "ea" preferences file again, and a null
        // result ends in a NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.providesSharedPreferences(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SharedPreferences get() {
        // Passes the module given to the constructor to the static method.
        return providesSharedPreferences(module);
    }
}
