/*
 * Converts a map of named RemoteId entries into StoredRemoteId records, one for each entry that
 * carries a value, all stamped with one save time.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.internal.Mapper;
import pl.lordator.lib.android.eventapi.core.network.model.identity.RemoteId;

@Singleton
public class RemoteIdMapToStoredMapper implements Mapper<Map<String, RemoteId>, List<StoredRemoteId>> {

  @Inject
  public RemoteIdMapToStoredMapper() {
  }

  @Override
  public List<StoredRemoteId> map(Map<String, RemoteId> data) {
    // Null or empty input yields the shared immutable empty list.
    if (data == null || data.isEmpty()) {
      return Collections.emptyList();
    }
    // Taken once before the loop, so every record from one call shares the same savedAt.
    final long savedAt = System.currentTimeMillis();
    final ArrayList<StoredRemoteId> ids = new ArrayList<>(data.size());

    for (Map.Entry<String, RemoteId> id : data.entrySet()) {
      // Entries with a null value are dropped, so the list can be shorter than the map.
      if (id.getValue().value() == null) {
        continue;
      }
      final RemoteId value = id.getValue();
      ids.add(
          StoredRemoteId.builder()
              .savedAt(savedAt)
              .name(id.getKey())
              .value(value.value())
              .lifetime(value.lifetime()).build()
      );
    }

    return ids;
  }

}
