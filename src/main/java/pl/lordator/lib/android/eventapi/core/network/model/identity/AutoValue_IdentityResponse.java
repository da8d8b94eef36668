/*
 * Reads and writes IdentityResponse as a JSON object with "postInterval", "ids" and "profile".
 * Each field has its own delegate adapter from Moshi, fetched once in the constructor. The ids map
 * is declared with RemoteId values, so every entry is parsed by whatever adapter Moshi holds for
 * RemoteId. fromJson accepts keys in any order and skips unknown ones. toJson writes interval and
 * ids unconditionally but profile only when present.
 */
package pl.lordator.lib.android.eventapi.core.network.model.identity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Map;

final class AutoValue_IdentityResponse extends $AutoValue_IdentityResponse {
  public AutoValue_IdentityResponse(
      Long postInterval,
      Map<String, RemoteId> ids,
      Profile profile) {
    super(postInterval, ids, profile);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<IdentityResponse> {
    /**
     * Indices 0, 1 and 2 here are the case labels in fromJson's switch and must stay in step with
     * them.
     */
    private static final String[] NAMES = {
      "postInterval",
      "ids",
      "profile",
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Long> postIntervalAdapter;
    private final JsonAdapter<Map<String, RemoteId>> idsAdapter;
    private final JsonAdapter<Profile> profileAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      postIntervalAdapter = moshi.adapter(Long.class);
      // The parameterized Map<String, RemoteId> type is needed because Map.class alone carries no
      // element types, and Moshi would not know to decode each value as a RemoteId.
      idsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, RemoteId.class));
      profileAdapter = moshi.adapter(Profile.class);
    }

    @Override public IdentityResponse fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Long postInterval = null;
      Map<String, RemoteId> ids = null;
      Profile profile = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            postInterval = postIntervalAdapter.fromJson(reader);
            break;
          case 1:
            ids = idsAdapter.fromJson(reader);
            break;
          case 2:
            profile = profileAdapter.fromJson(reader);
            break;
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      // Absent keys reach the constructor as null; postInterval, for example, stays null when the
      // body is {"ids":{}}.
      @SuppressWarnings("UnnecessaryLocalVariable")
      IdentityResponse result = new AutoValue_IdentityResponse(
          postInterval,
          ids,
          profile);
      return result;
    }

    @Override public void toJson(JsonWriter writer, IdentityResponse object) throws IOException {
      writer.beginObject();
      writer.name("postInterval");
      postIntervalAdapter.toJson(writer, object.postInterval());
      writer.name("ids");
      idsAdapter.toJson(writer, object.ids());
      // Only profile is guarded, so a null profile drops the key entirely, while a null
      // postInterval or ids is still named and handed to its adapter.
      if (object.profile() != null) {
        writer.name("profile");
        profileAdapter.toJson(writer, object.profile());
      }
      writer.endObject();
    }
  }
}
