package app.video;

import java.util.HashMap;
import java.util.List;

/**
 * What VideoMerger made for a report: the time span the report covers, the video fragments in
 * it, and whether a glued video was written.
 */
public final class MovieInfo {
    public final long startTimestamp;
    public final long endTimestamp;
    public final List<String> videoFiles;
    public final boolean hasVideo;

    public MovieInfo(long startTimestamp, long endTimestamp, List<String> videoFiles, boolean hasVideo) {
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.videoFiles = videoFiles;
        this.hasVideo = hasVideo;
    }

    /** The report's time span as the bundle manifest lists it ("time": start and end in ms). */
    public HashMap<String, Long> getManifestTime() {
        HashMap<String, Long> time = new HashMap<>();
        time.put("start", startTimestamp);
        time.put("end", endTimestamp);
        return time;
    }
}
