/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package pl.lordator.player.gemius.creator;

public class GemiusCreatorException extends RuntimeException {

    public GemiusCreatorException(String message) {
        super(message);
    }
}
