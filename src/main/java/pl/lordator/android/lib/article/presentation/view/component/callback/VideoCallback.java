/*
 * Two notifications without data, for a player starting and stopping.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

public interface VideoCallback {

    void onPlayerStarted();

    void onPlayerStopped();
}
