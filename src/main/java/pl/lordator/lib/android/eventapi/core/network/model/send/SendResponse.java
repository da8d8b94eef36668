/*
 * Holds the send reply, which carries only the posting interval under "postInterval"; jsonAdapter
 * returns the matching Moshi adapter.
 */
package pl.lordator.lib.android.eventapi.core.network.model.send;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.Json;

public abstract class SendResponse {

  @Json(name = "postInterval")
  public abstract Long postInterval();

  public static JsonAdapter<SendResponse> jsonAdapter(Moshi moshi) {
    return new AutoValue_SendResponse.MoshiJsonAdapter(moshi);
  }
}
