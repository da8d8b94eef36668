/*
 * Concrete StoredRemoteId plus a Moshi adapter that turns it into a JSON object with the keys
 * savedAt, lifetime, value and name, and back. toJson writes all four keys in a fixed order,
 * handing each value to a per-field adapter taken from the Moshi instance. fromJson accepts the
 * keys in any order, matches them against a prepared option table and builds the object from
 * whatever it found. Apart from those field adapters the adapter keeps no state between calls.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_StoredRemoteId extends $AutoValue_StoredRemoteId {

  public AutoValue_StoredRemoteId(Long savedAt, Long lifetime, String value, String name) {
    super(savedAt, lifetime, value, name);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<StoredRemoteId> {

    /**
     * The array order fixes the indexes selectName returns: savedAt is 0, lifetime 1, value 2 and
     * name 3, which the switch in fromJson relies on.
     */
    private static final String[] NAMES = new String[] {"savedAt", "lifetime", "value", "name"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Long> savedAtAdapter;
    private final JsonAdapter<Long> lifetimeAdapter;
    private final JsonAdapter<String> valueAdapter;
    private final JsonAdapter<String> nameAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      this.savedAtAdapter = moshi.adapter(Long.class);
      this.lifetimeAdapter = moshi.adapter(Long.class);
      this.valueAdapter = moshi.adapter(String.class);
      this.nameAdapter = moshi.adapter(String.class);
    }

    @Override public void toJson(JsonWriter writer, StoredRemoteId value) throws IOException {
      writer.beginObject();
      writer.name("savedAt");
      savedAtAdapter.toJson(writer, value.savedAt());
      writer.name("lifetime");
      lifetimeAdapter.toJson(writer, value.lifetime());
      writer.name("value");
      valueAdapter.toJson(writer, value.value());
      writer.name("name");
      nameAdapter.toJson(writer, value.name());
      writer.endObject();
    }

    @Override public StoredRemoteId fromJson(JsonReader reader) throws IOException {
      // A key missing from the object leaves its local null, and that null is passed to the
      // constructor as is.
      Long savedAt = null;
      Long lifetime = null;
      String value = null;
      String name = null;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          // A key that appears twice keeps its last value, since each case simply overwrites the
          // local.
          case 0: {
            savedAt = savedAtAdapter.fromJson(reader);
            break;
          }
          case 1: {
            lifetime = lifetimeAdapter.fromJson(reader);
            break;
          }
          case 2: {
            value = valueAdapter.fromJson(reader);
            break;
          }
          case 3: {
            name = nameAdapter.fromJson(reader);
            break;
          }
          // selectName returns -1 for a name not in NAMES and leaves that name unread, so it is
          // consumed here and its value skipped; unknown keys are ignored.
          default: {
            reader.nextName();
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_StoredRemoteId(savedAt, lifetime, value, name
      );
    }
  }

}
