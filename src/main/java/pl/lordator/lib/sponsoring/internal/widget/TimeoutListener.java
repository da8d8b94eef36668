/*
 * Called by Timeout on its timer thread when the delay expires.
 */
package pl.lordator.lib.sponsoring.internal.widget;

public interface TimeoutListener {

    void timeout();
}
