/*
 * Immutable holder for a RemoteIdentityStatus: the constructor keeps the three values and the
 * accessors return them as given. equals accepts any RemoteIdentityStatus and compares through its
 * accessors, counting two null ids or two null errors as equal. hashCode folds in the same three
 * fields, so equal objects hash alike.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import java.util.Map;

import javax.annotation.Nullable;

final class AutoValue_RemoteIdentityStatus extends RemoteIdentityStatus {

  private final Map<String, String> ids;
  private final Boolean valid;
  private final Error error;

  public AutoValue_RemoteIdentityStatus(
      @Nullable Map<String, String> ids,
      Boolean valid,
      @Nullable Error error) {
    this.ids = ids;
    // valid is the one required field because equals and hashCode call its methods with no null
    // check; ids and error may be null.
    if (valid == null) {
      throw new NullPointerException("Null valid");
    }
    this.valid = valid;
    this.error = error;
  }

  @Nullable
  @Override
  public Map<String, String> ids() {
    return ids;
  }

  @Override
  public Boolean valid() {
    return valid;
  }

  @Nullable
  @Override
  public Error error() {
    return error;
  }

  @Override
  public String toString() {
    return "RemoteIdentityStatus{"
        + "ids=" + ids + ", "
        + "valid=" + valid + ", "
        + "error=" + error
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RemoteIdentityStatus) {
      RemoteIdentityStatus that = (RemoteIdentityStatus) o;
      return ((this.ids == null) ? (that.ids() == null) : this.ids.equals(that.ids()))
          && this.valid.equals(that.valid())
          && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (ids == null) ? 0 : ids.hashCode();
    h$ *= 1000003;
    h$ ^= valid.hashCode();
    h$ *= 1000003;
    h$ ^= (error == null) ? 0 : error.hashCode();
    return h$;
  }

}
