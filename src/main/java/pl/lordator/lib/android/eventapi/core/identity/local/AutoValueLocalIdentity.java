/*
 * Converts LocalIdentity to and from JSON with Moshi, and is the adapter that
 * LocalIdentity.jsonAdapter returns. fromJson reads the keys aId, advId and deviceId into uId, aId
 * and dId, and reads the key consent into the consent map. It skips unknown keys, and any field
 * whose key is missing stays null. toJson writes aId only when uId is set and always writes advId
 * and deviceId. It writes each consent entry as its own top-level field rather than under a
 * consent key, so its output uses a different layout from what fromJson reads.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Map;

public class AutoValueLocalIdentity extends JsonAdapter<LocalIdentity> {

    /**
     * The array order gives the selectName indices 0 to 3 used in the switch in fromJson.
     * Reordering it would send values into the wrong fields.
     */
    private static final String[] NAMES = new String[]{"aId", "advId", "deviceId", "consent"};
    /**
     * Built once from NAMES so that selectName can match incoming keys against the prepared names.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
    /**
     * Three adapters are for String and one is for the consent map. toJson also reuses dIdAdapter
     * to write the consent values.
     */
    private final JsonAdapter<String> uIdAdapter;
    private final JsonAdapter<String> aIdAdapter;
    private final JsonAdapter<String> dIdAdapter;
    private final JsonAdapter<Map<String, String>> consentAdapter;


    public AutoValueLocalIdentity(final Moshi moshi) {
        uIdAdapter = moshi.adapter(String.class);
        aIdAdapter = moshi.adapter(String.class);
        dIdAdapter = moshi.adapter(String.class);
        consentAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class,
                String.class));
    }

    @Override
    public LocalIdentity fromJson(final JsonReader reader) throws IOException {
        String uId_ = null;
        String aId_ = null;
        String dId_ = null;
        Map<String, String> consent_ = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName returns the index of the key in NAMES, or -1 without consuming the name.
            // The -1 branch therefore has to read the name and then skip its value.
            int _index = reader.selectName(OPTIONS);
            switch (_index) {
                case 0:
                    uId_ = uIdAdapter.fromJson(reader);
                    break;
                case 1:
                    aId_ = aIdAdapter.fromJson(reader);
                    break;
                case 2:
                    dId_ = dIdAdapter.fromJson(reader);
                    break;
                case 3:
                    consent_ = consentAdapter.fromJson(reader);
                    break;
                case -1:
                    reader.nextName();
                    reader.skipValue();
                    break;
                default:
                    continue;
            }
        }
        reader.endObject();
        // Any of the four keys absent from the input reaches the constructor as null.
        return new AutoValue_LocalIdentity(
                uId_,
                aId_,
                dId_,
                consent_
        );
    }

    @Override
    public void toJson(JsonWriter writer, LocalIdentity value) throws IOException {
        writer.beginObject();
        // The JSON key aId carries the user id (uId), not the advertising id. The key is left out
        // entirely when the user id is null.
        String aId = value.uId();
        if (aId != null) {
            writer.name("aId");
            uIdAdapter.toJson(writer, aId);
        }
        // advId and deviceId are written even when their values are null.
        writer.name("advId");
        aIdAdapter.toJson(writer, value.aId());

        writer.name("deviceId");
        dIdAdapter.toJson(writer, value.dId());

        // consents are written as top-level fields
        for (Map.Entry<String, String> consent : value.consent().entrySet()) {
            // consent() must not be null, because its entries are iterated. Each key becomes a
            // field name beside advId and deviceId, so a consent key equal to one of those names
            // would repeat it in the same object.
            writer.name(consent.getKey());
            dIdAdapter.toJson(writer, consent.getValue());
        }

        writer.endObject();
    }
}
