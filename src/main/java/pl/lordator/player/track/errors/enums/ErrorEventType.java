/*
 * How far an error reaches into the player's lifecycle, from initialization onward.
 */
package pl.lordator.player.track.errors.enums;

public enum ErrorEventType {
    INIT_AFFECTED,
    START_AFFECTED,
    PLAYBACK_AFFECTED,
    NOT_AFFECTED
}
