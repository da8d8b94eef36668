/*
 * Converts RemoteId to and from a JSON object with an optional Long "lifetime" and an optional
 * String "value". A delegate adapter is fetched once per field. fromJson reads the two keys in any
 * order and ignores the rest. toJson writes a key only when its field is non-null.
 */
package pl.lordator.lib.android.eventapi.core.network.model.identity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_RemoteId extends $AutoValue_RemoteId {
  public AutoValue_RemoteId(
      Long lifetime,
      String value) {
    super(lifetime, value);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<RemoteId> {
    private static final String[] NAMES = {
      "lifetime",
      "value",
    };

    /**
     * Built once and shared across all adapter instances, so name matching does no per-call setup.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Long> lifetimeAdapter;
    private final JsonAdapter<String> valueAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      lifetimeAdapter = moshi.adapter(Long.class);
      valueAdapter = moshi.adapter(String.class);
    }

    @Override public RemoteId fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Either field may be missing in the JSON, and both are then passed as null to the
      // constructor.
      Long lifetime = null;
      String value = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            lifetime = lifetimeAdapter.fromJson(reader);
            break;
          case 1:
            value = valueAdapter.fromJson(reader);
            break;
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      @SuppressWarnings("UnnecessaryLocalVariable")
      RemoteId result = new AutoValue_RemoteId(
          lifetime,
          value);
      return result;
    }

    @Override public void toJson(JsonWriter writer, RemoteId object) throws IOException {
      writer.beginObject();
      // Each field is checked separately: a RemoteId whose only non-null field is value "x" is
      // written as {"value":"x"}, and one with both fields null is written as {}.
      if (object.lifetime() != null) {
        writer.name("lifetime");
        lifetimeAdapter.toJson(writer, object.lifetime());
      }
      if (object.value() != null) {
        writer.name("value");
        valueAdapter.toJson(writer, object.value());
      }
      writer.endObject();
    }
  }
}
