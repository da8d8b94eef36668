package pl.lordator.lib.android.eventapi.core.identity.remote;

/** Base of AutoValue_StoredRemoteId as AutoValue generates it: the properties, their null checks and the builder. */
abstract class $AutoValue_StoredRemoteId extends StoredRemoteId {

  private final String name;
  private final String value;
  private final Long savedAt;
  private final Long lifetime;

  $AutoValue_StoredRemoteId(Long savedAt, Long lifetime, String value, String name) {
    if (savedAt == null) {
      throw new NullPointerException("Null savedAt");
    }
    this.savedAt = savedAt;
    if (lifetime == null) {
      throw new NullPointerException("Null lifetime");
    }
    this.lifetime = lifetime;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String value() {
    return value;
  }

  @Override
  public Long savedAt() {
    return savedAt;
  }

  @Override
  public Long lifetime() {
    return lifetime;
  }

  @Override
  public String toString() {
    return "StoredRemoteId{"
        + "name=" + name + ", "
        + "value=" + value + ", "
        + "savedAt=" + savedAt + ", "
        + "lifetime=" + lifetime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StoredRemoteId) {
      StoredRemoteId that = (StoredRemoteId) o;
      return this.name.equals(that.name())
          && this.value.equals(that.value())
          && this.savedAt.equals(that.savedAt())
          && this.lifetime.equals(that.lifetime());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= value.hashCode();
    h$ *= 1000003;
    h$ ^= savedAt.hashCode();
    h$ *= 1000003;
    h$ ^= lifetime.hashCode();
    return h$;
  }

  static class Builder extends StoredRemoteId.Builder {
    private String name;
    private String value;
    private Long savedAt;
    private Long lifetime;
    Builder() {
    }
    @Override
    public StoredRemoteId.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public StoredRemoteId.Builder value(String value) {
      if (value == null) {
        throw new NullPointerException("Null value");
      }
      this.value = value;
      return this;
    }
    @Override
    public StoredRemoteId.Builder savedAt(Long savedAt) {
      if (savedAt == null) {
        throw new NullPointerException("Null savedAt");
      }
      this.savedAt = savedAt;
      return this;
    }
    @Override
    public StoredRemoteId.Builder lifetime(Long lifetime) {
      if (lifetime == null) {
        throw new NullPointerException("Null lifetime");
      }
      this.lifetime = lifetime;
      return this;
    }
    @Override
    public StoredRemoteId build() {
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.value == null) {
        missing += " value";
      }
      if (this.savedAt == null) {
        missing += " savedAt";
      }
      if (this.lifetime == null) {
        missing += " lifetime";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_StoredRemoteId(this.savedAt, this.lifetime, this.value, this.name);
    }
  }

}
