package pl.lordator.lib.android.eventapi.core.event;

import java.util.Map;

/** Base of AutoValue_Event as AutoValue generates it: the properties, their null checks and the builder. */
abstract class $$AutoValue_Event extends Event {

  private final String eventType;
  private final String clientId;
  private final Map<String, Object> data;

  $$AutoValue_Event(String eventType, String clientId, Map<String, Object> data) {
    if (eventType == null) {
      throw new NullPointerException("Null eventType");
    }
    this.eventType = eventType;
    if (clientId == null) {
      throw new NullPointerException("Null clientId");
    }
    this.clientId = clientId;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public String eventType() {
    return eventType;
  }

  @Override
  public String clientId() {
    return clientId;
  }

  @Override
  public Map<String, Object> data() {
    return data;
  }

  @Override
  public String toString() {
    return "Event{"
        + "eventType=" + eventType + ", "
        + "clientId=" + clientId + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Event) {
      Event that = (Event) o;
      return this.eventType.equals(that.eventType())
          && this.clientId.equals(that.clientId())
          && this.data.equals(that.data());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= eventType.hashCode();
    h$ *= 1000003;
    h$ ^= clientId.hashCode();
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

  static class Builder extends Event.Builder {
    private String eventType;
    private String clientId;
    private Map<String, Object> data;
    Builder() {
    }
    @Override
    public Event.Builder eventType(String eventType) {
      if (eventType == null) {
        throw new NullPointerException("Null eventType");
      }
      this.eventType = eventType;
      return this;
    }
    @Override
    public Event.Builder clientId(String clientId) {
      if (clientId == null) {
        throw new NullPointerException("Null clientId");
      }
      this.clientId = clientId;
      return this;
    }
    @Override
    public Event.Builder data(Map<String, Object> data) {
      if (data == null) {
        throw new NullPointerException("Null data");
      }
      this.data = data;
      return this;
    }
    @Override
    public Event build() {
      String missing = "";
      if (this.eventType == null) {
        missing += " eventType";
      }
      if (this.clientId == null) {
        missing += " clientId";
      }
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Event(this.eventType, this.clientId, this.data);
    }
  }

}
