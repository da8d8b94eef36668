package app.video;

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
}
