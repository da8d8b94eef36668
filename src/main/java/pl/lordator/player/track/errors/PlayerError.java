package pl.lordator.player.track.errors;

/**
 * A player error with its code and how far it affects the player.
 */
public interface PlayerError {

    int getErrorCode();

    ErrorEventType getErrorEventType();

    enum ErrorEventType {
        INIT_AFFECTED,
        PLAYBACK_AFFECTED,
        NOT_AFFECTED
    }
}
