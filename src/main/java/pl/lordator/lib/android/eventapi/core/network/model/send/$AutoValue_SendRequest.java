package pl.lordator.lib.android.eventapi.core.network.model.send;

import java.util.List;
import java.util.Map;

import pl.lordator.lib.android.eventapi.core.event.Event;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentity;

/** Base of AutoValue_SendRequest as AutoValue generates it: the properties, their null checks and the builder. */
abstract class $AutoValue_SendRequest extends SendRequest {

  private final List<Event> events;
  private final LocalIdentity identity;
  private final Map<String, String> ids;

  $AutoValue_SendRequest(List<Event> events, LocalIdentity identity, Map<String, String> ids) {
    if (events == null) {
      throw new NullPointerException("Null events");
    }
    this.events = events;
    if (identity == null) {
      throw new NullPointerException("Null identity");
    }
    this.identity = identity;
    if (ids == null) {
      throw new NullPointerException("Null ids");
    }
    this.ids = ids;
  }

  @Override
  public List<Event> events() {
    return events;
  }

  @Override
  public LocalIdentity identity() {
    return identity;
  }

  @Override
  public Map<String, String> ids() {
    return ids;
  }

  @Override
  public String toString() {
    return "SendRequest{"
        + "events=" + events + ", "
        + "identity=" + identity + ", "
        + "ids=" + ids
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SendRequest) {
      SendRequest that = (SendRequest) o;
      return this.events.equals(that.events())
          && this.identity.equals(that.identity())
          && this.ids.equals(that.ids());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= events.hashCode();
    h$ *= 1000003;
    h$ ^= identity.hashCode();
    h$ *= 1000003;
    h$ ^= ids.hashCode();
    return h$;
  }

  static class Builder extends SendRequest.Builder {
    private List<Event> events;
    private LocalIdentity identity;
    private Map<String, String> ids;
    Builder() {
    }
    @Override
    public SendRequest.Builder setEvents(List<Event> events) {
      if (events == null) {
        throw new NullPointerException("Null events");
      }
      this.events = events;
      return this;
    }
    @Override
    public List<Event> events() {
      if (events == null) {
        throw new IllegalStateException("Property \"events\" has not been set");
      }
      return events;
    }
    @Override
    public SendRequest.Builder setIdentity(LocalIdentity identity) {
      if (identity == null) {
        throw new NullPointerException("Null identity");
      }
      this.identity = identity;
      return this;
    }
    @Override
    public SendRequest.Builder setIds(Map<String, String> ids) {
      if (ids == null) {
        throw new NullPointerException("Null ids");
      }
      this.ids = ids;
      return this;
    }
    @Override
    public Map<String, String> ids() {
      if (ids == null) {
        throw new IllegalStateException("Property \"ids\" has not been set");
      }
      return ids;
    }
    @Override
    public SendRequest build() {
      String missing = "";
      if (this.events == null) {
        missing += " events";
      }
      if (this.identity == null) {
        missing += " identity";
      }
      if (this.ids == null) {
        missing += " ids";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SendRequest(this.events, this.identity, this.ids);
    }
  }

}
