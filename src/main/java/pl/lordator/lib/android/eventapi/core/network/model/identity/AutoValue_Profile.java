/*
 * Maps Profile to and from a JSON object holding one optional key, "segments", which is a
 * string-to-string map. fromJson skips any other key. toJson leaves the key out when segments is
 * null, so that case round-trips as {} and back to null segments.
 */
package pl.lordator.lib.android.eventapi.core.network.model.identity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Map;

final class AutoValue_Profile extends $AutoValue_Profile {
  public AutoValue_Profile(
      Map<String, String> segments) {
    super(segments);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Profile> {
    private static final String[] NAMES = {
      "segments",
    };

    /**
     * A single-entry option set; selectName yields 0 for "segments" and -1 for anything else.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Map<String, String>> segmentsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      segmentsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class));
    }

    @Override public Profile fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Map<String, String> segments = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            segments = segmentsAdapter.fromJson(reader);
            break;
          default:
            // Unknown keys are consumed name and value so the loop can advance to the next pair.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      @SuppressWarnings("UnnecessaryLocalVariable")
      Profile result = new AutoValue_Profile(
          segments);
      return result;
    }

    @Override public void toJson(JsonWriter writer, Profile object) throws IOException {
      writer.beginObject();
      // With segments null the output is just {}; with {"a":"b"} it is {"segments":{"a":"b"}}.
      if (object.segments() != null) {
        writer.name("segments");
        segmentsAdapter.toJson(writer, object.segments());
      }
      writer.endObject();
    }
  }
}
