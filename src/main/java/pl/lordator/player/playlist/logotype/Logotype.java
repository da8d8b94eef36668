/*
 * Turns a logotype record plus the kind of logotype into a flat description with image URL, screen
 * position, type and display timing. Source enum values with no matching case map to UNKNOWN for
 * both type and position. A zero duration is resolved against the video length at construction,
 * and only product placement is marked to show from the start.
 */
package pl.lordator.player.playlist.logotype;

import pl.lordator.fidget.player.enums.VideoLogotypePosition;
import pl.lordator.fidget.player.enums.VideoLogotypeType;

import model.VideoLogotype;

public class Logotype {

    public String url;
    public Position position;
    public Type type;
    public int showTime;
    public int duration;
    public boolean showOnStart;

    public Logotype(VideoLogotypeType logotypeType, VideoLogotype cmsLogotype, int videoDurationSec) {
        url = cmsLogotype.getImageName();
        // Each source kind is copied to the enum of the same name; any other kind becomes
        // Type.UNKNOWN.
        switch (logotypeType) {
            case PROVIDER_LOGO:
                type = Type.PROVIDER_LOGO;
                break;
            case RATING_ICON:
                type = Type.RATING_ICON;
                break;
            case PRODUCT_PLACEMENT:
                type = Type.PRODUCT_PLACEMENT;
                break;
            case PRODUCT_PLACEMENT_FINAL:
                type = Type.PRODUCT_PLACEMENT_FINAL;
                break;
            default:
                type = Type.UNKNOWN;
        }

        // Corners and centers map one to one; any other source position becomes Position.UNKNOWN,
        // which LicenseView skips entirely.
        switch (cmsLogotype.getPosition()) {
            case BOTTOM_CENTER:
                position = Position.BOTTOM_CENTER;
                break;
            case BOTTOM_LEFT:
                position = Position.BOTTOM_LEFT;
                break;
            case BOTTOM_RIGHT:
                position = Position.BOTTOM_RIGHT;
                break;
            case TOP_CENTER:
                position = Position.TOP_CENTER;
                break;
            case TOP_LEFT:
                position = Position.TOP_LEFT;
                break;
            case TOP_RIGHT:
                position = Position.TOP_RIGHT;
                break;
            default:
                position = Position.UNKNOWN;
        }

        showTime = cmsLogotype.getTime();
        duration = cmsLogotype.getDuration();
        // Zero means show until the video ends: for a 120-second video with showTime 30, duration
        // becomes 90. The result is negative if showTime exceeds the video length.
        if (duration == 0) {
            duration = videoDurationSec - showTime;
        }

        // Only PRODUCT_PLACEMENT sets this; PRODUCT_PLACEMENT_FINAL stays false.
        if (Type.PRODUCT_PLACEMENT.equals(type)) {
            showOnStart = true;
        }

    }

    public Type getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getDuration() {
        return duration;
    }

    public int getShowTime() {
        return showTime;
    }

    public Position getPosition() {
        return position;
    }

    public boolean shouldShowOnStart() {
        return showOnStart;
    }

    public enum Position {
        TOP_LEFT,
        TOP_RIGHT,
        TOP_CENTER,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        BOTTOM_CENTER,
        UNKNOWN,
    }

    public enum Type {
        PROVIDER_LOGO,
        RATING_ICON,
        PRODUCT_PLACEMENT,
        PRODUCT_PLACEMENT_FINAL,
        UNKNOWN
    }
}
