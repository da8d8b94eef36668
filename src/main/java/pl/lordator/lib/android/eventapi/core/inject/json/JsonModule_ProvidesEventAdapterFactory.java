/*
 * Wraps JsonModule.providesEventAdapter in Dagger's Factory interface. It can be used as an
 * instance holding the module and a Moshi provider, or through the static method that the
 * component calls directly.
 */
package pl.lordator.lib.android.eventapi.core.inject.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import pl.lordator.lib.android.eventapi.core.event.Event;

public final class JsonModule_ProvidesEventAdapterFactory implements Factory<JsonAdapter<Event>> {

    private final JsonModule module;
    private final Provider<Moshi> moshiProvider;

    public JsonModule_ProvidesEventAdapterFactory(JsonModule module, Provider<Moshi> moshiProvider) {
        this.module = module;
        this.moshiProvider = moshiProvider;
    }

    public static JsonModule_ProvidesEventAdapterFactory create(JsonModule module, Provider<Moshi> moshiProvider) {
        return new JsonModule_ProvidesEventAdapterFactory(module, moshiProvider);
    }

    /**
     * Throws NullPointerException with the given message when the module returns null, so callers
     * never receive a null adapter.
     */
    public static JsonAdapter<Event> providesEventAdapter(JsonModule instance, Moshi moshi) {
        return Preconditions.checkNotNull(instance.providesEventAdapter(moshi),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public JsonAdapter<Event> get() {
        // Asks the provider for a Moshi on every call before building the adapter.
        return providesEventAdapter(module, moshiProvider.get());
    }
}
