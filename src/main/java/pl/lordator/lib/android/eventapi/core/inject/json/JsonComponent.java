/*
 * Exposes the Moshi instance and the two adapters the library uses, one for Event and one for a
 * list of StoredRemoteId, all backed by JsonModule.
 */
package pl.lordator.lib.android.eventapi.core.inject.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.Component;

import java.util.List;

import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.event.Event;
import pl.lordator.lib.android.eventapi.core.identity.remote.StoredRemoteId;

@Component(modules = JsonModule.class)
public interface JsonComponent {

    @Singleton
    JsonAdapter<Event> eventAdapter();

    @Singleton
    Moshi moshi();

    @Singleton
    JsonAdapter<List<StoredRemoteId>> remoteIdListAdapter();
}
