/*
 * Mutable snapshot of low-memory and disk-level state, copied in by updateFrom and judged by
 * isStorageHealthy.
 */
package app.storage;

import com.jalvibex.library.data.DiskMemoryLevel;

public final class DiskMemoryState {
    public boolean lowMemoryFlag;
    public DiskMemoryLevel diskMemoryLevel;

    public void updateFrom(com.jalvibex.library.StringResources info) {
        lowMemoryFlag = info.isLowMemory();
        diskMemoryLevel = info.getDiskMemoryLevel();
    }

    /**
     * Healthy needs both a normal level and a clear low-memory flag.
     */
    public boolean isStorageHealthy() {
        return DiskMemoryLevel.isNormal(diskMemoryLevel) && !lowMemoryFlag;
    }
}
