/*
 * Converts IdentityRequest values to and from a JSON object in which the local identity sits under
 * "user" and a string-to-string id map sits under "ids". The adapter asks the Moshi instance once
 * for a delegate adapter per field and keeps it for every call. fromJson collects fields in
 * whatever order they arrive and then builds the value through the constructor. toJson always
 * writes both keys, "user" first.
 */
package pl.lordator.lib.android.eventapi.core.network.model.identity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Map;

import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentity;

final class AutoValue_IdentityRequest extends $AutoValue_IdentityRequest {
  public AutoValue_IdentityRequest(
      LocalIdentity identity,
      Map<String, String> ids) {
    super(identity, ids);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<IdentityRequest> {
    /**
     * Order is load-bearing: selectName returns the index in this array, and that index is the
     * case number in fromJson, so reordering names without reordering cases puts values into the
     * wrong field.
     */
    private static final String[] NAMES = {
      "user",
      "ids",
    };

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<LocalIdentity> identityAdapter;
    private final JsonAdapter<Map<String, String>> idsAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      identityAdapter = moshi.adapter(LocalIdentity.class);
      idsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class));
    }

    @Override public IdentityRequest fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // A key missing from the JSON leaves its local null, and a key that appears twice keeps the
      // later value.
      LocalIdentity identity = null;
      Map<String, String> ids = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            identity = identityAdapter.fromJson(reader);
            break;
          case 1:
            ids = idsAdapter.fromJson(reader);
            break;
          default:
            // selectName returns -1 for an unlisted key without consuming it, so the name is read
            // here and its value skipped; extra server fields are therefore ignored rather than
            // failing.
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      @SuppressWarnings("UnnecessaryLocalVariable")
      IdentityRequest result = new AutoValue_IdentityRequest(
          identity,
          ids);
      return result;
    }

    @Override public void toJson(JsonWriter writer, IdentityRequest object) throws IOException {
      writer.beginObject();
      writer.name("user");
      identityAdapter.toJson(writer, object.identity());
      writer.name("ids");
      idsAdapter.toJson(writer, object.ids());
      writer.endObject();
    }
  }
}
