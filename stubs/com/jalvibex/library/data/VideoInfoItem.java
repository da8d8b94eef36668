// Stand-in for the VideoInfoItem of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.data;

import com.jalvibex.library.h_2;

import java.io.Serializable;

/** One recorded video fragment: start time, duration (null while recording), whether it holds video, orientation and the disk level then. */
public class VideoInfoItem implements Serializable {
    public long TimestampMs;
    public Long DurationMs;
    public boolean HasVideo;
    public h_2 Orientation;
    public DiskMemoryLevel DiskMemoryLevel;

    public VideoInfoItem(long timestampMs, boolean hasVideo, h_2 orientation, DiskMemoryLevel diskMemoryLevel) {
        this.TimestampMs = timestampMs;
        this.HasVideo = hasVideo;
        this.Orientation = orientation;
        this.DiskMemoryLevel = diskMemoryLevel;
    }

    public long getEndTimestamp() {
        return TimestampMs + (DurationMs == null ? 0 : DurationMs);
    }

    public void setEndTimestamp(long endTimestampMs) {
        this.DurationMs = endTimestampMs - TimestampMs;
    }
}
