package pl.lordator.player.lifecycle;

/**
 * A player part that is set up for one playback and can be taken back to its initial state.
 */
public interface Initializable {

    void uninitialize();
}
