/*
 * Exposes JsonModule.providesMoshi as a Dagger Factory that takes its JsonAdapter.Factory from a
 * provider. DaggerJsonComponent uses the static providesMoshi instead, passing a factory it has
 * just obtained.
 */
package pl.lordator.lib.android.eventapi.core.inject.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class JsonModule_ProvidesMoshiFactory implements Factory<Moshi> {

    private final JsonModule module;
    private final Provider<JsonAdapter.Factory> adapterFactoryProvider;

    public JsonModule_ProvidesMoshiFactory(JsonModule module,
                                           Provider<JsonAdapter.Factory> adapterFactoryProvider) {
        this.module = module;
        this.adapterFactoryProvider = adapterFactoryProvider;
    }

    public static JsonModule_ProvidesMoshiFactory create(JsonModule module,
                                                         Provider<JsonAdapter.Factory> adapterFactoryProvider) {
        return new JsonModule_ProvidesMoshiFactory(module, adapterFactoryProvider);
    }

    public static Moshi providesMoshi(JsonModule instance, JsonAdapter.Factory adapterFactory) {
        // A null Moshi from the module ends here in a NullPointerException carrying the message
        // below.
        return Preconditions.checkNotNull(instance.providesMoshi(adapterFactory),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Moshi get() {
        // Resolves the adapter factory at call time, so each get builds a Moshi from whatever that
        // provider returns.
        return providesMoshi(module, adapterFactoryProvider.get());
    }
}
