/*
 * Implements JsonComponent by calling the JsonModule provider methods through their factory
 * classes each time an accessor is invoked, with nothing cached. The builder supplies a default
 * JsonModule when none is set. Both adapter accessors get their Moshi through moshi().
 */
package pl.lordator.lib.android.eventapi.core.inject.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

import dagger.internal.Preconditions;

import pl.lordator.lib.android.eventapi.core.event.Event;
import pl.lordator.lib.android.eventapi.core.identity.remote.StoredRemoteId;

public final class DaggerJsonComponent implements JsonComponent {

    private final JsonModule jsonModule;

    private DaggerJsonComponent(JsonModule jsonModule) {
        this.jsonModule = jsonModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static JsonComponent create() {
        return new Builder().build();
    }

    @Override
    public JsonAdapter<Event> eventAdapter() {
        return JsonModule_ProvidesEventAdapterFactory.providesEventAdapter(jsonModule, moshi());
    }

    @Override
    public Moshi moshi() {
        // Builds the adapter factory first and hands it to providesMoshi, so each Moshi returned
        // here has EventApiAdapterFactory registered.
        return JsonModule_ProvidesMoshiFactory.providesMoshi(jsonModule,
            JsonModule_ProvidesJsonAdapterFactoryFactory.providesJsonAdapterFactory(jsonModule));
    }

    @Override
    public JsonAdapter<List<StoredRemoteId>> remoteIdListAdapter() {
        return JsonModule_ProvidesRemoteIdListAdapterFactory.providesRemoteIdListAdapter(jsonModule, moshi());
    }

    public static final class Builder {

        private JsonModule jsonModule;

        private Builder() {
        }

        /**
         * A module set through jsonModule wins; otherwise a fresh default JsonModule is created,
         * so build cannot fail for lack of one.
         */
        public JsonComponent build() {
            if (jsonModule == null) {
                this.jsonModule = new JsonModule();
            }
            return new DaggerJsonComponent(jsonModule);
        }

        public Builder jsonModule(JsonModule jsonModule) {
            this.jsonModule = Preconditions.checkNotNull(jsonModule);
            return this;
        }
    }
}
