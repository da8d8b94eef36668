package pl.lordator.lib.android.eventapi.core.network.model.identity;

import java.util.Map;

import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentity;

/** Base of AutoValue_IdentityRequest as AutoValue generates it: the properties, their null checks and the builder. */
abstract class $AutoValue_IdentityRequest extends IdentityRequest {

  private final LocalIdentity identity;
  private final Map<String, String> ids;

  $AutoValue_IdentityRequest(LocalIdentity identity, Map<String, String> ids) {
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
  public LocalIdentity identity() {
    return identity;
  }

  @Override
  public Map<String, String> ids() {
    return ids;
  }

  @Override
  public String toString() {
    return "IdentityRequest{"
        + "identity=" + identity + ", "
        + "ids=" + ids
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IdentityRequest) {
      IdentityRequest that = (IdentityRequest) o;
      return this.identity.equals(that.identity())
          && this.ids.equals(that.ids());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= identity.hashCode();
    h$ *= 1000003;
    h$ ^= ids.hashCode();
    return h$;
  }

  static class Builder extends IdentityRequest.Builder {
    private LocalIdentity identity;
    private Map<String, String> ids;
    Builder() {
    }
    @Override
    public IdentityRequest.Builder identity(LocalIdentity identity) {
      if (identity == null) {
        throw new NullPointerException("Null identity");
      }
      this.identity = identity;
      return this;
    }
    @Override
    public IdentityRequest.Builder ids(Map<String, String> ids) {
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
    public IdentityRequest build() {
      String missing = "";
      if (this.identity == null) {
        missing += " identity";
      }
      if (this.ids == null) {
        missing += " ids";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_IdentityRequest(this.identity, this.ids);
    }
  }

}
