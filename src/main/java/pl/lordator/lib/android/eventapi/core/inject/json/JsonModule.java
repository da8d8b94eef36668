/*
 * Supplies the JSON objects: a Moshi with EventApiAdapterFactory registered, and adapters built
 * from it for Event and for List<StoredRemoteId>.
 */
package pl.lordator.lib.android.eventapi.core.inject.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.Provides;

import com.squareup.moshi.Types;

import java.lang.reflect.Type;
import java.util.List;

import pl.lordator.lib.android.eventapi.core.convert.EventApiAdapterFactory;
import pl.lordator.lib.android.eventapi.core.event.Event;
import pl.lordator.lib.android.eventapi.core.identity.remote.StoredRemoteId;

@dagger.Module
public class JsonModule {

    @Provides
    public JsonAdapter<Event> providesEventAdapter(Moshi moshi) {
        return moshi.adapter(Event.class);
    }

    @Provides
    public JsonAdapter.Factory providesJsonAdapterFactory() {
        return new EventApiAdapterFactory();
    }

    @Provides
    public Moshi providesMoshi(JsonAdapter.Factory adapterFactory) {
        // Factories added to the builder are consulted before Moshi's built-in adapters whenever
        // an adapter is requested from the resulting instance.
        return new Moshi.Builder().add(adapterFactory).build();
    }

    @Provides
    public JsonAdapter<List<StoredRemoteId>> providesRemoteIdListAdapter(Moshi moshi) {
        // A plain List.class would lose the element type; the parameterized Type lets Moshi build
        // an adapter that reads and writes StoredRemoteId elements.
        Type type = Types.newParameterizedType(List.class, StoredRemoteId.class);
        return moshi.adapter(type);
    }
}
