/*
 * Keeps one process-wide SingletonComponent in a static field. initialize builds it from a context
 * and a config, get hands it out, and isInitialized reports whether initialize has run.
 */
package pl.lordator.lib.android.eventapi.core.inject;

import android.content.Context;

import pl.lordator.lib.android.eventapi.core.config.ConfigModule;
import pl.lordator.lib.android.eventapi.core.config.EventApiConfig;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentityModule;
import pl.lordator.lib.android.eventapi.core.inject.json.JsonComponentHolder;
import pl.lordator.lib.android.eventapi.core.inject.system.SystemComponentHolder;
import pl.lordator.lib.android.eventapi.core.network.NetworkModule;

public final class SingletonComponentHolder {

    /**
     * Null until initialize runs, and get returns it as is, so callers that cannot be sure of the
     * order should check isInitialized first.
     */
    private static SingletonComponent instance;

    private SingletonComponentHolder() {
        throw new AssertionError("No instances please.");
    }

    public static SingletonComponent get() {
        return instance;
    }

    /**
     * Rebuilds and replaces the component on every call. The JSON and system parents come from
     * their holders, and the system one keeps the first context it was ever given.
     */
    public static void initialize(Context context, EventApiConfig config) {
        instance = DaggerSingletonComponent.builder()
            .configModule(new ConfigModule(config))
            .jsonComponent(JsonComponentHolder.get())
            .systemComponent(SystemComponentHolder.get(context))
            .localIdentityModule(new LocalIdentityModule(context))
            .networkModule(new NetworkModule(context))
            .build();
    }

    public static boolean isInitialized() {
        return instance != null;
    }
}
