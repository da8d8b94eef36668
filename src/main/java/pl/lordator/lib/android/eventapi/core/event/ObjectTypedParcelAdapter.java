/*
 * Writes an Integer to a Parcel as the type tag "integer" followed by its int value, and writes
 * nothing for any other type.
 */
package pl.lordator.lib.android.eventapi.core.event;

import android.os.Parcel;

public class ObjectTypedParcelAdapter {

    private static final String TYPE_INT = "integer";

    private static void toParcel(Parcel p, Object o) {
        if(o instanceof Integer) {
            p.writeString(TYPE_INT);
            p.writeInt((int) o);
        }
    }

}
