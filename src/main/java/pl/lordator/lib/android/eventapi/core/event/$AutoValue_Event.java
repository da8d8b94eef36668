package pl.lordator.lib.android.eventapi.core.event;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Map;

/** Middle class of AutoValue_Event as the Moshi extension of AutoValue generates it: the JSON adapter. */
abstract class $AutoValue_Event extends $$AutoValue_Event {

  $AutoValue_Event(String eventType, String clientId, Map<String, Object> data) {
    super(eventType, clientId, data);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Event> {
    private static final String[] NAMES = {"et", "ac", "data"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<String> eventTypeAdapter;
    private final JsonAdapter<String> clientIdAdapter;
    private final JsonAdapter<Map<String, Object>> dataAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      eventTypeAdapter = moshi.adapter(String.class);
      clientIdAdapter = moshi.adapter(String.class);
      dataAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class));
    }

    @Override public Event fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String eventType = null;
      String clientId = null;
      Map<String, Object> data = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            eventType = eventTypeAdapter.fromJson(reader);
            break;
          case 1:
            clientId = clientIdAdapter.fromJson(reader);
            break;
          case 2:
            data = dataAdapter.fromJson(reader);
            break;
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_Event(eventType, clientId, data);
    }

    @Override public void toJson(JsonWriter writer, Event object) throws IOException {
      writer.beginObject();
      writer.name("et");
      eventTypeAdapter.toJson(writer, object.eventType());
      writer.name("ac");
      clientIdAdapter.toJson(writer, object.clientId());
      writer.name("data");
      dataAdapter.toJson(writer, object.data());
      writer.endObject();
    }
  }
}
