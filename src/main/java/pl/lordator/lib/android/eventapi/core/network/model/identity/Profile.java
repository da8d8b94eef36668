/*
 * Wraps an optional map of string segments under the JSON key "segments"; jsonAdapter returns the
 * Moshi adapter that reads and writes it.
 */
package pl.lordator.lib.android.eventapi.core.network.model.identity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.Json;

import java.util.Map;

import javax.annotation.Nullable;

public abstract class Profile {

  @Json(name = "segments")
  @Nullable
  public abstract Map<String, String> segments();

  public static JsonAdapter<Profile> jsonAdapter(Moshi moshi) {
    return new AutoValue_Profile.MoshiJsonAdapter(moshi);
  }
}
