/*
 * Labels for the kind of video being tracked, with toString giving a lowercase label.
 */
package pl.lordator.player.track.model;

import pl.lordator.fidget.player.enums.VideoClipType;

public enum VideoType {
    BUMPER("bumper"),
    MOVIE("movie"),
    ADVERT("advert"),
    NONE("none"),;

    public final static VideoType DEFAULT = NONE;
    private final String label;

    private VideoType(String label) {
        this.label = label;
    }

    public static VideoType fromVideoClipType(VideoClipType videoClipType) {
        // ADVERT is never produced here; any clip type other than WIDEO or BUMPER becomes NONE.
        switch (videoClipType) {
            case WIDEO:
                return MOVIE;
            case BUMPER:
                return BUMPER;
            default:
                return DEFAULT;
        }
    }

    @Override
    public String toString() {
        return label;
    }
}
