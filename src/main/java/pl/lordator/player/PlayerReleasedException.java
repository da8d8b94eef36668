/*
 * Unchecked exception thrown by BasePlayerView.initialize when it is called after release().
 */
package pl.lordator.player;

public class PlayerReleasedException extends RuntimeException {

    public PlayerReleasedException() {
        super("Trying to use a released player");
    }
}
