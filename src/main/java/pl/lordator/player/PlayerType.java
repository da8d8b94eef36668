package pl.lordator.player;

/**
 * Selects which playback engine backs the player view; toString gives the short label.
 */
public enum PlayerType {
    /**
     * AUTO chooses automatically which video player to use.
     */
    AUTO("auto"),
    /**
     * Value MEDIA_PLAYER force {@link android.media.MediaPlayer} to initialize video player
     */
    MEDIA_PLAYER("media"),
    /**
     * Value EXO_PLAYER force ExoPlayer to initialize video player
     */
    EXO_PLAYER("exo");

    private final String label;

    PlayerType(String label) {
        this.label = label;
    }

    /**
     * Returns the label rather than the constant name, so code that reads it gets "auto", "media"
     * or "exo".
     */
    @Override
    public String toString() {
        return label;
    }
}
