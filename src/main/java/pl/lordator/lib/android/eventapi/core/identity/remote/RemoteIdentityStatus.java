/*
 * Result of an identity check: a nullable ids map and a nullable error, plus a valid flag.
 */
package pl.lordator.lib.android.eventapi.core.identity.remote;

import java.util.Map;

import javax.annotation.Nullable;

public abstract class RemoteIdentityStatus {

  @Nullable
  public abstract Map<String, String> ids();

  public abstract Boolean valid();

  @Nullable
  public abstract Error error();

  /**
   * Because valid is a primitive here, it can never be null through this factory.
   */
  public static RemoteIdentityStatus create(Map<String, String> ids, boolean valid, @Nullable Error error) {
    return new AutoValue_RemoteIdentityStatus(ids, valid, error);
  }

}
