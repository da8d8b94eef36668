/*
 * Defines the send request body: a list of events, the local identity sent as "user", and string
 * ids sent as "ids". builder() seeds an empty HashMap and ArrayList, and the add methods mutate
 * whatever collection the builder's getters return, then set it back. addEvents unwraps
 * PackedEvent items to their events, so callers can pass a stored batch directly.
 */
package pl.lordator.lib.android.eventapi.core.network.model.send;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.val;

import pl.lordator.lib.android.eventapi.core.event.Event;
import pl.lordator.lib.android.eventapi.core.event.PackedEvent;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentity;

public abstract class SendRequest {

  @Json(name = "events")
  public abstract List<Event> events();

  @Json(name = "user")
  public abstract LocalIdentity identity();

  @Json(name = "ids")
  public abstract Map<String, String> ids();

  public static SendRequest.Builder builder() {
    // Both collections must start mutable and non-null, because addId, addIds, addEvent and
    // addEvents call put, putAll and add on them.
    return new $AutoValue_SendRequest.Builder()
        .setIds(new HashMap<>())
        .setEvents(new ArrayList<>());
  }

  public static JsonAdapter<SendRequest> jsonAdapter(Moshi moshi) {
    return new AutoValue_SendRequest.MoshiJsonAdapter(moshi);
  }

  public abstract static class Builder {

    public abstract Builder setIdentity(LocalIdentity identity);

    public abstract Builder setEvents(List<Event> events);
    public abstract List<Event> events();

    public abstract Builder setIds(Map<String, String> ids);
    public abstract Map<String, String> ids();

    public Builder addId(String key, String value) {
      // A null key is ignored; with key "a" and value "1" the map gains a -> 1, replacing any
      // earlier value for "a".
      if (key == null) return this;

      val m = ids();
      m.put(key, value);
      return setIds(m);
    }

    public Builder addIds(Map<String, String> map) {
      // A null map is ignored; otherwise putAll merges it, and keys already present take the
      // incoming values.
      if (map == null) return this;

      val m = ids();
      m.putAll(map);
      return setIds(m);
    }

    public Builder addEvent(Event e) {
      // Null events are dropped rather than added to the list.
      if (e == null) return this;

      val l = events();
      l.add(e);
      return setEvents(l);
    }

    public Builder addEvents(Collection<PackedEvent> events) {
      if (events == null) return this;

      val l = events();
      // Only the collection itself is null-checked; each element has event() called on it, and the
      // result is appended in iteration order.
      for (val e : events) l.add(e.event());
      return setEvents(l);
    }

    public abstract SendRequest build();
  }
}
