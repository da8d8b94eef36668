package pl.lordator.lib.android.eventapi.core.event.field;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

/** Middle class of AutoValue_Location as the Moshi extension of AutoValue generates it: the JSON adapter. */
abstract class $AutoValue_Location extends $$AutoValue_Location {

  $AutoValue_Location(Double latitude, Double longitude) {
    super(latitude, longitude);
  }

  public static final class MoshiJsonAdapter extends JsonAdapter<Location> {
    private static final String[] NAMES = {"lat", "long"};
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    private final JsonAdapter<Double> latitudeAdapter;
    private final JsonAdapter<Double> longitudeAdapter;

    public MoshiJsonAdapter(Moshi moshi) {
      latitudeAdapter = moshi.adapter(Double.class);
      longitudeAdapter = moshi.adapter(Double.class);
    }

    @Override public Location fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Double latitude = null;
      Double longitude = null;
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          case 0:
            latitude = latitudeAdapter.fromJson(reader);
            break;
          case 1:
            longitude = longitudeAdapter.fromJson(reader);
            break;
          default:
            reader.nextName();
            reader.skipValue();
        }
      }
      reader.endObject();
      return new AutoValue_Location(latitude, longitude);
    }

    @Override public void toJson(JsonWriter writer, Location object) throws IOException {
      writer.beginObject();
      writer.name("lat");
      latitudeAdapter.toJson(writer, object.latitude());
      writer.name("long");
      longitudeAdapter.toJson(writer, object.longitude());
      writer.endObject();
    }
  }
}
