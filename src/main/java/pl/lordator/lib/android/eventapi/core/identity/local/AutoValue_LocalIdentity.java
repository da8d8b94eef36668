/*
 * Concrete LocalIdentity value whose constructor passes the four fields to
 * $AutoValue_LocalIdentity, with a nested Moshi adapter. The nested adapter reads the same keys as
 * AutoValueLocalIdentity. On writing, however, it places the whole consent map under a single
 * consent key, so fromJson can read back what toJson writes. LocalIdentity.jsonAdapter returns
 * AutoValueLocalIdentity and not this nested adapter.
 */
package pl.lordator.lib.android.eventapi.core.identity.local;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Map;

final class AutoValue_LocalIdentity extends $AutoValue_LocalIdentity {

    /**
     * Only uId is annotated as nullable. fromJson still passes null for any of the four fields
     * whose key was missing.
     */
    public AutoValue_LocalIdentity(@javax.annotation.Nullable String uId, String aId, String dId, Map<String, String> consent) {
        super(uId, aId, dId, consent);
    }

    public static final class MoshiJsonAdapter extends JsonAdapter<LocalIdentity> {

        /**
         * Index order here drives the switch cases 0 to 3. The key aId maps to uId and advId maps
         * to aId.
         */
        private static final String[] NAMES = new String[]{"aId", "advId", "deviceId", "consent"};
        private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
        private final JsonAdapter<String> uIdAdapter;
        private final JsonAdapter<String> aIdAdapter;
        private final JsonAdapter<String> dIdAdapter;
        private final JsonAdapter<Map<String, String>> consentAdapter;


        public MoshiJsonAdapter(final Moshi moshi) {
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
                // No default branch is needed: every case selectName can return (-1 to 3) is
                // handled. On -1 the unmatched name is consumed and its value skipped before the
                // loop continues.
                int _index = reader.selectName(OPTIONS);
                switch (_index) {
                    case 0: {
                        uId_ = uIdAdapter.fromJson(reader);
                        break;
                    }
                    case 1: {
                        aId_ = aIdAdapter.fromJson(reader);
                        break;
                    }
                    case 2: {
                        dId_ = dIdAdapter.fromJson(reader);
                        break;
                    }
                    case 3: {
                        consent_ = consentAdapter.fromJson(reader);
                        break;
                    }
                    case -1: {
                        reader.nextName();
                        reader.skipValue();
                        break;
                    }
                }
            }
            reader.endObject();
            // Fields whose keys never appeared are still null at this point.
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
            String uId = value.uId();
            // Leaving aId out when uId is null matches fromJson, which leaves uId null when the
            // key is missing.
            if (uId != null) {
                writer.name("aId");
                uIdAdapter.toJson(writer, uId);
            }

            writer.name("advId");
            aIdAdapter.toJson(writer, value.aId());

            writer.name("deviceId");
            dIdAdapter.toJson(writer, value.dId());

            // The map is nested under one consent key, which case 3 of fromJson reads back into a
            // map.
            writer.name("consent");
            consentAdapter.toJson(writer, value.consent());

            writer.endObject();
        }
    }

}
