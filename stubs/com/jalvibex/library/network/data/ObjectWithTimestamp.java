// Stand-in for the ObjectWithTimestamp of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.network.data;

import java.util.Iterator;
import java.util.Map;

/** A value with the time (ms) it was stored, so maps of them can drop stale entries. */
public final class ObjectWithTimestamp {
    public final long Timestamp;
    public final Object Object;

    public ObjectWithTimestamp(long timestamp, Object object) {
        this.Timestamp = timestamp;
        this.Object = object;
    }

    /** Removes the entries stored more than maxAgeMs ago. */
    public static void removeOldValuesFromMap(Map<?, ?> map, long maxAgeMs) {
        long oldest = System.currentTimeMillis() - maxAgeMs;
        Iterator<? extends Map.Entry<?, ?>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Object value = it.next().getValue();
            if (value instanceof ObjectWithTimestamp && ((ObjectWithTimestamp) value).Timestamp < oldest) {
                it.remove();
            }
        }
    }
}
