package app.video;

import com.googlecode.mp4parser.authoring.Track;

/**
 * A fragment's video track with its file; isFilled marks a track made up to fill a gap.
 */
public final class FragmentTrack {
    public final String path;
    public final Track track;
    public final boolean isFilled;

    public FragmentTrack(String path, Track track, boolean isFilled) {
        this.path = path;
        this.track = track;
        this.isFilled = isFilled;
    }
}
