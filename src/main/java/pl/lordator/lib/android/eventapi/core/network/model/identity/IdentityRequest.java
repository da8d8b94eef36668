/*
 * Defines the identity request body: the local identity, sent as "user", and a map of extra string
 * ids, sent as "ids". builder() seeds the map with an empty HashMap, so addId can put entries
 * without an earlier ids call. jsonAdapter hands back the Moshi adapter that uses these same key
 * names.
 */
package pl.lordator.lib.android.eventapi.core.network.model.identity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.Json;

import java.util.HashMap;
import java.util.Map;

import lombok.val;

import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentity;

public abstract class IdentityRequest {

  @Json(name = "user")
  public abstract LocalIdentity identity();

  @Json(name = "ids")
  public abstract Map<String, String> ids();

  public static IdentityRequest.Builder builder() {
    // addId writes into the map that ids() returns, so starting from a mutable HashMap is what
    // lets it add entries in place.
    return new $AutoValue_IdentityRequest.Builder()
        .ids(new HashMap<>());
  }

  public static JsonAdapter<IdentityRequest> jsonAdapter(Moshi moshi) {
    return new AutoValue_IdentityRequest.MoshiJsonAdapter(moshi);
  }

  public abstract static class Builder {
    public abstract Builder identity(LocalIdentity identity);
    public abstract Builder ids(Map<String, String> ids);
    public abstract Map<String, String> ids();

    public Builder addId(String key, String value) {
      // A null key is skipped and the same builder returned; the value is not filtered, so a null
      // value is still put.
      if (key == null) return this;

      val m = ids();
      m.put(key, value);
      return ids(m);
    }

    public abstract IdentityRequest build();
  }
}
