/*
 * Immutable event pairing a playback state change with the playlist item it concerns.
 */
package pl.lordator.player.track.event;

import playback.PlaylistItem;

public class PlayerEvent {

    public enum Type {
        PLAY,
        PAUSE,
        RESUME,
        STOP,
        STARTED,
        ENDED
    }

    public final PlaylistItem playlistItem;
    public final Type type;

    public PlayerEvent(Type type, PlaylistItem playlistItem) {
        this.type = type;
        this.playlistItem = playlistItem;
    }

    public PlaylistItem getPlaylistItem() {
        return playlistItem;
    }

    public Type getType() {
        return type;
    }

}
