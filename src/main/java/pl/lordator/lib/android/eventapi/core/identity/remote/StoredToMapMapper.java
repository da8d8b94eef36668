/*
 * Turns a list of stored remote ids into a name-to-value map, leaving out ids that have expired.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.internal.Mapper;

@Singleton
public class StoredToMapMapper implements Mapper<List<StoredRemoteId>, Map<String, String>> {

    @Inject
    public StoredToMapMapper() {
    }

    @Override
    public Map<String, String> map(List<StoredRemoteId> from) {
        // Null or empty input gives an empty immutable map instead of a new HashMap.
        if (from == null || from.isEmpty()) return Collections.emptyMap();
        final HashMap<String, String> idMap = new HashMap<>();
        for (StoredRemoteId id : from) {
            // Expiry is checked at mapping time. If two ids share a name, the later one in the
            // list wins.
            if (!id.expired()) idMap.put(id.name(), id.value());
        }
        return idMap;
    }
}
