/*
 * Holds a parsed identity reply: a Long posting interval, remote ids keyed by string, and a
 * profile that is the only member marked nullable; jsonAdapter supplies the Moshi adapter for
 * these keys.
 */
package pl.lordator.lib.android.eventapi.core.network.model.identity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.Json;

import java.util.Map;

import javax.annotation.Nullable;

public abstract class IdentityResponse {

  @Json(name = "postInterval")
  public abstract Long postInterval();

  @Json(name = "ids")
  public abstract Map<String, RemoteId> ids();

  @Json(name = "profile")
  @Nullable
  public abstract Profile profile();

  public static JsonAdapter<IdentityResponse> jsonAdapter(Moshi moshi) {
    return new AutoValue_IdentityResponse.MoshiJsonAdapter(moshi);
  }
}
