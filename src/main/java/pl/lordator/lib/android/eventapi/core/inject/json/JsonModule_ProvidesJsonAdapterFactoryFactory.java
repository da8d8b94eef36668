/*
 * Exposes JsonModule.providesJsonAdapterFactory as a Dagger Factory. DaggerJsonComponent.moshi
 * uses the static form to get the factory it passes to providesMoshi.
 */
package pl.lordator.lib.android.eventapi.core.inject.json;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class JsonModule_ProvidesJsonAdapterFactoryFactory implements Factory<JsonAdapter.Factory> {

    private final JsonModule module;

    public JsonModule_ProvidesJsonAdapterFactoryFactory(JsonModule module) {
        this.module = module;
    }

    public static JsonModule_ProvidesJsonAdapterFactoryFactory create(JsonModule module) {
        return new JsonModule_ProvidesJsonAdapterFactoryFactory(module);
    }

    /**
     * Rejects a null result from the module with a NullPointerException instead of passing it on.
     */
    public static JsonAdapter.Factory providesJsonAdapterFactory(JsonModule instance) {
        return Preconditions.checkNotNull(instance.providesJsonAdapterFactory(),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public JsonAdapter.Factory get() {
        return providesJsonAdapterFactory(module);
    }
}
