/*
 * Pairs an optional Long lifetime with an optional String value, both nullable and named
 * "lifetime" and "value" in JSON; jsonAdapter returns its Moshi adapter.
 */
package pl.lordator.lib.android.eventapi.core.network.model.identity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.Json;

import javax.annotation.Nullable;

public abstract class RemoteId {

  @Json(name = "lifetime")
  @Nullable
  public abstract Long lifetime();

  @Json(name = "value")
  @Nullable
  public abstract String value();

  public static JsonAdapter<RemoteId> jsonAdapter(Moshi moshi) {
    return new AutoValue_RemoteId.MoshiJsonAdapter(moshi);
  }
}
