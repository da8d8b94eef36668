/*
 * Converts a string-keyed map of mixed values to and from a Parcel. The layout is an entry count
 * and then, for each entry, the key followed by whatever the first accepting TypedParcelAdapter
 * writes. Reading expects a type string after each key, so an adapter's toParcel must write the
 * type that fromParcel reads back.
 */
package pl.lordator.lib.android.eventapi.core.event;

import android.os.Parcel;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import pl.lordator.lib.android.eventapi.core.convert.parcel.TypedParcelAdapter;
import pl.lordator.lib.android.eventapi.core.convert.parcel.TypedParcelAdapters;

public class DataMapParcelAdapter {

    private final Collection<TypedParcelAdapter> adapters;

    public DataMapParcelAdapter() {
        adapters = TypedParcelAdapters.adapters();
    }

    public Map<String, Object> fromParcel(Parcel in) {
        final Map<String, Object> data = new HashMap<>();
        final int count = in.readInt();
        // If no adapter returns a non-null result for an entry, that entry is skipped and left out
        // of the map.
        for (int i = 0; i < count; i++) {
            String key = in.readString();
            String type = in.readString();
            for (TypedParcelAdapter adapter : adapters) {
                Object result = adapter.fromParcel(type, in);
                if (result != null) {
                    data.put(key, result);
                    break;
                }
            }
        }
        return data;
    }

    public void toParcel(Map<String, Object> data, Parcel dest) {
        // The count comes first so that fromParcel knows how many entries to read.
        dest.writeInt(data.size());
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            dest.writeString(entry.getKey());
            boolean found = false;
            for (TypedParcelAdapter adapter : adapters) {
                if (adapter.toParcel(dest, entry.getValue())) {
                    found = true;
                    break;
                }
            }
            // A value that no adapter accepts stops writing with an exception, and entries written
            // before it stay in the parcel.
            if (!found) {
                throw new IllegalStateException(
                        "Unable to find adapter for " + entry.getValue().getClass().getCanonicalName()
                        + "! Most probably the type is incompatible!");
            }
        }
    }

}
