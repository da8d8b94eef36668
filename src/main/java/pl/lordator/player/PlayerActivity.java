/*
 * Full-screen landscape activity that hosts one PlayerView. It reads a PlayerConfig from the
 * "player_config" intent extra, or uses the default when there are no extras, and initializes the
 * view with itself as the listener. The view is released in onDestroy. onPause records whether a
 * video was playing so that onResume only continues playback that the pause interrupted.
 * closeActivity finishes the activity, showMessage shows messages on it, and every other listener
 * callback is empty.
 */
package pl.lordator.player;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import core.VideoInfo;

import okhttp3.OkHttpClient;

import pl.lordator.player.config.PlayerConfig;

import item.Message;

public class PlayerActivity extends FragmentActivity implements PlayerListener {

    public PlayerConfig config;
    public PlayerView playerView;
    public boolean wasPlaying;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        // Window features must be requested before any content is added, so this comes before
        // addContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (getIntent() != null && getIntent().getExtras() != null) {
            config = (PlayerConfig) getIntent().getExtras().getSerializable("player_config");
        } else {
            config = PlayerConfig.DEFAULT;
        }
        playerView = new PlayerView(getApplicationContext());
        // Passing the activity as the listener lets the view finish it through closeActivity.
        playerView.initialize(config, this, createOkHttpClient());
        playerView.setFullscreen(true);
        addContentView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public OkHttpClient createOkHttpClient() {
        return new OkHttpClient();
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy; after this the view rejects initialize.
        playerView.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Checked before pause, which changes the playing state.
        if (playerView.isPlaying()) {
            wasPlaying = true;
        }
        // pause can tear the session down if it was not yet prepared, in which case the later
        // resume does nothing.
        playerView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared so that a later resume without a pause in between does not resume
        // again.
        if (wasPlaying) {
            wasPlaying = false;
            playerView.resume();
        }
    }

    @Override
    public void showMessage(Message message) {
        message.show(this);
    }

    @Override
    public void onFullScreenToggled(final boolean fullscreen) {
        // do nothing
    }

    @Override
    public void onPlayerCreated(PlayerConfig config) {
        // do nothing
    }

    @Override
    public void onPlayerDestroyed() {
        // do nothing
    }

    @Override
    public void onVideoEnded(VideoInfo videoInfo) {
        // do nothing
    }

    @Override
    public void onVideoInfoPrepared(VideoInfo videoInfo) {
        // do nothing
    }

    @Override
    public void onVideoProgressChanged(int currentTime, int duration) {
        // do nothing
    }

    @Override
    public void onVideoStarted(VideoInfo videoInfo) {
        // do nothing
    }

    @Override
    public void onVideoStartBuffering() {
        // do nothing
    }

    @Override
    public void onVideoEndBuffering() {
        // do nothing
    }

    @Override
    public void onVideoPaused(VideoInfo videoInfo) {
        // do nothing
    }

    @Override
    public void onVideoStopped(VideoInfo videoInfo) {
        // do nothing
    }

    @Override
    public void onVideoSkipped(VideoInfo videoInfo) {
        // do nothing
    }

    @Override
    public void onVideoResumed(VideoInfo videoInfo) {
        // do nothing
    }

    @Override
    public void onVideoResolutionChange(int width, int height) {
        // do nothing
    }

    @Override
    public void onPlayerViewSizeChange(int width, int height) {
        // do nothing
    }


    @Override
    public void onAudioToggled(boolean mute) {
        // do nothing
    }
}
