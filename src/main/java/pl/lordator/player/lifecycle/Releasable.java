package pl.lordator.player.lifecycle;

/**
 * A player part holding resources (receivers, listeners, views) it gives up on release.
 */
public interface Releasable {

    void release();
}
