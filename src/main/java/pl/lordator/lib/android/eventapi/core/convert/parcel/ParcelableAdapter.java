/*
 * Fallback adapter for any Parcelable. It writes a fixed id, then the object's class name, then
 * the object in the layout that Parcel.readParcelable reads back.
 */
package pl.lordator.lib.android.eventapi.core.convert.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

import timber.log.Timber;

/**
 * Parcelable adapter implementation for T extends Parcelable classes
 */

public class ParcelableAdapter implements TypedParcelAdapter {

  private ParcelableAdapter() {
    // hidden
  }

  public static ParcelableAdapter create() {
    return new ParcelableAdapter();
  }

  @Nullable
  @Override
  public Object fromParcel(String id, Parcel parcel) {
    // Other ids yield null so that another adapter can claim them.
    if (Parcelable.class.getCanonicalName().equals(id)) {
      String className = parcel.readString();
      try {
        // The class is looked up only to get its class loader, and an unknown name is logged and
        // yields null.
        return parcel.readParcelable(Class.forName(className).getClassLoader());
      } catch (ClassNotFoundException e) {
        Timber.e(e, "Unable to unmarshall object of type: %s", className);
      }
    }
    return null;
  }

  @Override
  public boolean toParcel(Parcel parcel, Object o) {
    // Non-Parcelable values write nothing.
    if (o instanceof Parcelable) {
      parcel.writeString(Parcelable.class.getCanonicalName());
      parcel.writeString(o.getClass().getName());
      parcel.writeString(o.getClass().getName());
      ((Parcelable) o).writeToParcel(parcel, 0);
      return true;
    }
    return false;
  }


}
