package pl.lordator.lib.android.eventapi.core.identity.local;

import java.util.Map;

/** Base of AutoValue_LocalIdentity as AutoValue generates it: the properties, their null checks and the builder. */
abstract class $AutoValue_LocalIdentity extends LocalIdentity {

  private final String uId;
  private final String aId;
  private final String dId;
  private final Map<String, String> consent;

  $AutoValue_LocalIdentity(@javax.annotation.Nullable String uId, String aId, String dId, Map<String, String> consent) {
    this.uId = uId;
    if (aId == null) {
      throw new NullPointerException("Null aId");
    }
    this.aId = aId;
    if (dId == null) {
      throw new NullPointerException("Null dId");
    }
    this.dId = dId;
    if (consent == null) {
      throw new NullPointerException("Null consent");
    }
    this.consent = consent;
  }

  @javax.annotation.Nullable
  @Override
  public String uId() {
    return uId;
  }

  @Override
  public String aId() {
    return aId;
  }

  @Override
  public String dId() {
    return dId;
  }

  @Override
  public Map<String, String> consent() {
    return consent;
  }

  @Override
  public String toString() {
    return "LocalIdentity{"
        + "uId=" + uId + ", "
        + "aId=" + aId + ", "
        + "dId=" + dId + ", "
        + "consent=" + consent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocalIdentity) {
      LocalIdentity that = (LocalIdentity) o;
      return (this.uId == null ? that.uId() == null : this.uId.equals(that.uId()))
          && this.aId.equals(that.aId())
          && this.dId.equals(that.dId())
          && this.consent.equals(that.consent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (uId == null) ? 0 : uId.hashCode();
    h$ *= 1000003;
    h$ ^= aId.hashCode();
    h$ *= 1000003;
    h$ ^= dId.hashCode();
    h$ *= 1000003;
    h$ ^= consent.hashCode();
    return h$;
  }

  static class Builder extends LocalIdentity.Builder {
    private String uId;
    private String aId;
    private String dId;
    private Map<String, String> consent;
    Builder() {
    }
    @Override
    public LocalIdentity.Builder uId(@javax.annotation.Nullable String uId) {
      this.uId = uId;
      return this;
    }
    @Override
    public LocalIdentity.Builder aId(String aId) {
      if (aId == null) {
        throw new NullPointerException("Null aId");
      }
      this.aId = aId;
      return this;
    }
    @Override
    public LocalIdentity.Builder dId(String dId) {
      if (dId == null) {
        throw new NullPointerException("Null dId");
      }
      this.dId = dId;
      return this;
    }
    @Override
    public LocalIdentity.Builder consent(Map<String, String> consent) {
      if (consent == null) {
        throw new NullPointerException("Null consent");
      }
      this.consent = consent;
      return this;
    }
    @Override
    public LocalIdentity build() {
      String missing = "";
      if (this.aId == null) {
        missing += " aId";
      }
      if (this.dId == null) {
        missing += " dId";
      }
      if (this.consent == null) {
        missing += " consent";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LocalIdentity(this.uId, this.aId, this.dId, this.consent);
    }
  }

}
