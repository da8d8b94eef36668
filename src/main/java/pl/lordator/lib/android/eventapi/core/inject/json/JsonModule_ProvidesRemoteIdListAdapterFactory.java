/*
 * Exposes JsonModule.providesRemoteIdListAdapter as a Dagger Factory for
 * JsonAdapter<List<StoredRemoteId>>, built from a module instance and a Moshi provider.
 * DaggerJsonComponent skips the instance and calls the static method with a Moshi from its own
 * moshi accessor.
 */
package pl.lordator.lib.android.eventapi.core.inject.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import pl.lordator.lib.android.eventapi.core.identity.remote.StoredRemoteId;

public final class JsonModule_ProvidesRemoteIdListAdapterFactory implements Factory<JsonAdapter<List<StoredRemoteId>>> {

    private final JsonModule module;
    /**
     * Queried on each get, so the adapter is always built from the Moshi the provider returns at
     * that moment.
     */
    private final Provider<Moshi> moshiProvider;

    public JsonModule_ProvidesRemoteIdListAdapterFactory(JsonModule module,
                                                         Provider<Moshi> moshiProvider) {
        this.module = module;
        this.moshiProvider = moshiProvider;
    }

    public static JsonModule_ProvidesRemoteIdListAdapterFactory create(JsonModule module,
                                                                       Provider<Moshi> moshiProvider) {
        return new JsonModule_ProvidesRemoteIdListAdapterFactory(module, moshiProvider);
    }

    public static JsonAdapter<List<StoredRemoteId>> providesRemoteIdListAdapter(JsonModule instance,
                                                                                Moshi moshi) {
        // Fails with a NullPointerException if the module hands back null, which keeps the
        // non-null contract of the provider method.
        return Preconditions.checkNotNull(instance.providesRemoteIdListAdapter(moshi),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public JsonAdapter<List<StoredRemoteId>> get() {
        return providesRemoteIdListAdapter(module, moshiProvider.get());
    }
}
