/*
 * Reads and writes SendResponse as a JSON object with a single "postInterval" number. The Long
 * adapter is fetched once in the constructor. fromJson ignores every other key. toJson always
 * writes the key, even when the interval is null.
 */
package pl.lordator.lib.android.eventapi.core.network.model.send;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

final class AutoValue_SendResponse extends $AutoValue_SendResponse {
  public AutoValue_SendResponse(
      Long postInterval) {
    super(postInterval);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<SendResponse> {
    private static final String[] NAMES = {
      "postInterval",
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Long> postIntervalAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      postIntervalAdapter = moshi.adapter(Long.class);
    }

    @Override public SendResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Stays null when the body has no "postInterval", e.g. {} yields a SendResponse with a null
      // interval.
      Long postInterval = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            postInterval = postIntervalAdapter.fromJson(reader);
            break;
          default:
            // Unlisted keys are consumed name and value so hasNext can move on.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      @SuppressWarnings("UnnecessaryLocalVariable")
      SendResponse result = new AutoValue_SendResponse(
          postInterval);
      return result;
    }

    @Override public void toJson(JsonWriter writer, SendResponse object) throws IOException {
      writer.beginObject();
      // Unlike the optional fields in this package's other adapters, this key is written
      // unconditionally and the null case is left to the Long adapter.
      writer.name("postInterval");
      postIntervalAdapter.toJson(writer, object.postInterval());
      writer.endObject();
    }
  }
}
