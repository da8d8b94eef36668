package pl.lordator.lib.android.eventapi.core.event;

import java.util.LinkedList;

/** Base of AutoValue_EventBucket as AutoValue generates it: the properties, their null checks and the builder. */
abstract class $AutoValue_EventBucket extends EventBucket {

  private final Long maxBytes;
  private final LinkedList<PackedEvent> eventsInternal;

  $AutoValue_EventBucket(LinkedList<PackedEvent> eventsInternal, Long maxBytes) {
    if (eventsInternal == null) {
      throw new NullPointerException("Null eventsInternal");
    }
    this.eventsInternal = eventsInternal;
    if (maxBytes == null) {
      throw new NullPointerException("Null maxBytes");
    }
    this.maxBytes = maxBytes;
  }

  @Override
  public Long maxBytes() {
    return maxBytes;
  }

  @Override
  public LinkedList<PackedEvent> eventsInternal() {
    return eventsInternal;
  }

  @Override
  public String toString() {
    return "EventBucket{"
        + "maxBytes=" + maxBytes + ", "
        + "eventsInternal=" + eventsInternal
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventBucket) {
      EventBucket that = (EventBucket) o;
      return this.maxBytes.equals(that.maxBytes())
          && this.eventsInternal.equals(that.eventsInternal());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= maxBytes.hashCode();
    h$ *= 1000003;
    h$ ^= eventsInternal.hashCode();
    return h$;
  }

  @Override
  public EventBucket.Builder toBuilder() {
    return new Builder(this);
  }

  static class Builder extends EventBucket.Builder {
    private Long maxBytes;
    private LinkedList<PackedEvent> eventsInternal;
    Builder() {
    }
    private Builder(EventBucket source) {
      this.maxBytes = source.maxBytes();
      this.eventsInternal = source.eventsInternal();
    }
    @Override
    public EventBucket.Builder maxBytes(Long maxBytes) {
      if (maxBytes == null) {
        throw new NullPointerException("Null maxBytes");
      }
      this.maxBytes = maxBytes;
      return this;
    }
    @Override
    public EventBucket.Builder eventsInternal(LinkedList<PackedEvent> eventsInternal) {
      if (eventsInternal == null) {
        throw new NullPointerException("Null eventsInternal");
      }
      this.eventsInternal = eventsInternal;
      return this;
    }
    @Override
    public LinkedList<PackedEvent> eventsInternal() {
      if (eventsInternal == null) {
        throw new IllegalStateException("Property \"eventsInternal\" has not been set");
      }
      return eventsInternal;
    }
    @Override
    public EventBucket build() {
      String missing = "";
      if (this.maxBytes == null) {
        missing += " maxBytes";
      }
      if (this.eventsInternal == null) {
        missing += " eventsInternal";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EventBucket(this.eventsInternal, this.maxBytes);
    }
  }

}
