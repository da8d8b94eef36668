package pl.lordator.lib.android.eventapi.core.network.model.identity;

import java.util.Map;

/** Base of AutoValue_IdentityResponse as AutoValue generates it: the properties, their null checks. */
abstract class $AutoValue_IdentityResponse extends IdentityResponse {

  private final Long postInterval;
  private final Map<String, RemoteId> ids;
  private final Profile profile;

  $AutoValue_IdentityResponse(Long postInterval, Map<String, RemoteId> ids, @javax.annotation.Nullable Profile profile) {
    if (postInterval == null) {
      throw new NullPointerException("Null postInterval");
    }
    this.postInterval = postInterval;
    if (ids == null) {
      throw new NullPointerException("Null ids");
    }
    this.ids = ids;
    this.profile = profile;
  }

  @Override
  public Long postInterval() {
    return postInterval;
  }

  @Override
  public Map<String, RemoteId> ids() {
    return ids;
  }

  @javax.annotation.Nullable
  @Override
  public Profile profile() {
    return profile;
  }

  @Override
  public String toString() {
    return "IdentityResponse{"
        + "postInterval=" + postInterval + ", "
        + "ids=" + ids + ", "
        + "profile=" + profile
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IdentityResponse) {
      IdentityResponse that = (IdentityResponse) o;
      return this.postInterval.equals(that.postInterval())
          && this.ids.equals(that.ids())
          && (this.profile == null ? that.profile() == null : this.profile.equals(that.profile()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= postInterval.hashCode();
    h$ *= 1000003;
    h$ ^= ids.hashCode();
    h$ *= 1000003;
    h$ ^= (profile == null) ? 0 : profile.hashCode();
    return h$;
  }

}
