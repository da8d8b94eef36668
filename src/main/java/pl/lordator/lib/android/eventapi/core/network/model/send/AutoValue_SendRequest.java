/*
 * Serializes SendRequest as a JSON object with an "events" list, the local identity under "user",
 * and a string id map under "ids". The constructor resolves one delegate adapter per field from
 * Moshi. fromJson fills fields from keys in any order, skips unknown keys, and leaves missing ones
 * null. toJson always writes all three keys in the fixed order events, user, ids.
 */
package pl.lordator.lib.android.eventapi.core.network.model.send;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import pl.lordator.lib.android.eventapi.core.event.Event;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentity;

final class AutoValue_SendRequest extends $AutoValue_SendRequest {
  public AutoValue_SendRequest(
      List<Event> events,
      LocalIdentity identity,
      Map<String, String> ids) {
    super(events, identity, ids);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<SendRequest> {
    /**
     * The positions here (events 0, user 1, ids 2) are the switch cases in fromJson; "user" is the
     * wire name for the identity field.
     */
    private static final String[] NAMES = {
      "events",
      "user",
      "ids",
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<List<Event>> eventsAdapter;
    private final JsonAdapter<LocalIdentity> identityAdapter;
    private final JsonAdapter<Map<String, String>> idsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      // List<Event> has to be built as a parameterized type so Moshi decodes each array element
      // with the Event adapter rather than as an untyped value.
      eventsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Event.class));
      identityAdapter = moshi.adapter(LocalIdentity.class);
      idsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class));
    }

    @Override public SendRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      List<Event> events = null;
      LocalIdentity identity = null;
      Map<String, String> ids = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            events = eventsAdapter.fromJson(reader);
            break;
          case 1:
            identity = identityAdapter.fromJson(reader);
            break;
          case 2:
            ids = idsAdapter.fromJson(reader);
            break;
          default:
            // Any other key is read and its value skipped, keeping the reader positioned on the
            // next name.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      // If the JSON lacks "events", events is null here; nothing in this method substitutes an
      // empty list.
      @SuppressWarnings("UnnecessaryLocalVariable")
      SendRequest result = new AutoValue_SendRequest(
          events,
          identity,
          ids);
      return result;
    }

    @Override public void toJson(JsonWriter writer, SendRequest object) throws IOException {
      writer.beginObject();
      // No null checks: each key is named and its adapter called even when the field is null.
      writer.name("events");
      eventsAdapter.toJson(writer, object.events());
      writer.name("user");
      identityAdapter.toJson(writer, object.identity());
      writer.name("ids");
      idsAdapter.toJson(writer, object.ids());
      writer.endObject();
    }
  }
}
