/*
 * Contract the renderer uses to query a video player's state and to play, pause or destroy it.
 */
package pl.lordator.android.lib.article.presentation.view.component.player;

import android.view.View;

public interface VideoPlayerView {

    void destroy();

    View getView();

    boolean isInitialized();

    boolean isMainVideo();

    void pauseVideo();

    void playVideo();
}
