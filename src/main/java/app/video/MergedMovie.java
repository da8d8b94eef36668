package app.video;

import com.googlecode.mp4parser.authoring.Movie;

import java.util.ArrayList;
import java.util.List;

/**
 * The glued movie before it is trimmed: its requested duration, the end of its last fragment and
 * the fragments glued.
 */
public final class MergedMovie {
    public final Movie movie;
    public final long duration;
    public final long endTimestamp;
    public final List<String> videoFiles;

    public MergedMovie(Movie movie, long duration) {
        this(movie, duration, 0L, new ArrayList<String>());
    }

    public MergedMovie(Movie movie, long duration, long endTimestamp, List<String> videoFiles) {
        this.movie = movie;
        this.duration = duration;
        this.endTimestamp = endTimestamp;
        this.videoFiles = videoFiles;
    }
}
