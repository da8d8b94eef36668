// Stand-in for the PersistentCompositeVideoInfo of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.data;

import java.util.UUID;

/** The SDK's running fragment list, filled while recording and cleared (with a new bundle id) when recording restarts. */
public class PersistentCompositeVideoInfo extends CompositeVideoInfo {
    public synchronized void put(String path, VideoInfoItem item) {
        items.put(path, item);
    }

    public synchronized void setPixelStride(int pixelStride) {
        this.pixelStride = pixelStride;
    }

    public synchronized void setScreenDensity(Float screenDensity) {
        this.screenDensity = screenDensity;
    }

    public synchronized void clear() {
        items.clear();
        bundleId = UUID.randomUUID().toString();
    }
}
