// Stand-in for the CompositeVideoInfo of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** The recorded fragments of one bundle (fragment path to its info), with the bundle's id and the frames' pixel stride. */
public class CompositeVideoInfo implements Serializable {
    protected final LinkedHashMap<String, VideoInfoItem> items = new LinkedHashMap<>();
    protected String bundleId = UUID.randomUUID().toString();
    protected int pixelStride;
    protected Float screenDensity;

    public CompositeVideoInfo() {
    }

    /** A copy of other's fragments and attributes as they are now. */
    public CompositeVideoInfo(CompositeVideoInfo other) {
        synchronized (other) {
            items.putAll(other.items);
            bundleId = other.bundleId;
            pixelStride = other.pixelStride;
            screenDensity = other.screenDensity;
        }
    }

    public synchronized VideoInfoItem get(String path) {
        return items.get(path);
    }

    public synchronized boolean containsKey(String path) {
        return items.containsKey(path);
    }

    public synchronized ArrayList<String> getKeys() {
        return new ArrayList<>(items.keySet());
    }

    public synchronized Set<Map.Entry<String, VideoInfoItem>> getEntries() {
        return new LinkedHashMap<>(items).entrySet();
    }

    public synchronized String getBundleId() {
        return bundleId;
    }

    public synchronized int getPixelStride() {
        return pixelStride;
    }

    /** The screen density the fragments were recorded at; null until set. */
    public synchronized Float getScreenDensity() {
        return screenDensity;
    }
}
