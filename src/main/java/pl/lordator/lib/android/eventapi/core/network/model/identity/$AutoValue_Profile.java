package pl.lordator.lib.android.eventapi.core.network.model.identity;

import java.util.Map;

/** Base of AutoValue_Profile as AutoValue generates it: the properties, their null checks. */
abstract class $AutoValue_Profile extends Profile {

  private final Map<String, String> segments;

  $AutoValue_Profile(@javax.annotation.Nullable Map<String, String> segments) {
    this.segments = segments;
  }

  @javax.annotation.Nullable
  @Override
  public Map<String, String> segments() {
    return segments;
  }

  @Override
  public String toString() {
    return "Profile{"
        + "segments=" + segments
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Profile) {
      Profile that = (Profile) o;
      return (this.segments == null ? that.segments() == null : this.segments.equals(that.segments()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (segments == null) ? 0 : segments.hashCode();
    return h$;
  }

}
