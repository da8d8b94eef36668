package pl.lordator.lib.android.eventapi.core.convert.parcel;

import android.os.Parcel;

import javax.annotation.Nullable;

/**
 * T type adapter used during marshalling
 */
public interface TypedParcelAdapter {

  /**
   * Returns the decoded value when id matches this adapter's tag, otherwise null; the tag itself
   * has already been read by the caller.
   */
  @Nullable Object fromParcel(String id, Parcel parcel);

  /**
   * Returns true only when this adapter accepted the value and wrote its tag followed by its body.
   */
  boolean toParcel(Parcel parcel, Object data);

}
