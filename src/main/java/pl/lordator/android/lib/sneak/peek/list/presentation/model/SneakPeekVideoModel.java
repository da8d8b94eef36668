/*
 * Item model with a logo for an inline video. It holds player state (full screen, player position,
 * current play time) and audio-stream settings for an audio-from-video layout.
 * canShowAudioFromVideoLayout combines the base filter check with the visibility and feature flags
 * and the stream URL. equals and hashCode add only playerPosition to the base comparison, so play
 * time, full-screen state and audio settings never affect equality.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.model;

import android.webkit.URLUtil;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoFilter;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekLogoModel;

public class SneakPeekVideoModel extends BaseSneakPeekLogoModel {

    private boolean fullScreen = false;

    private int playerPosition;

    private int currentPlayTime = 0;

    private boolean audioStreamFeatureEnable;

    private boolean audioStreamAlwaysVisible;

    @Nullable
    private String audioStreamUrl;

    private boolean audioStreamLive;

    /**
     * May be null, in which case isMatchingToFilter lets every item through.
     */
    private AudioFromVideoFilter audioStreamFilter;

    public SneakPeekVideoModel() {
    }

    /**
     * && binds tighter than ||, so the rule is: the filter matches AND (always visible OR (feature
     * enabled AND URL valid)). Example: always visible with a null URL shows the layout if the
     * filter passes. Feature enabled with a null or malformed URL does not, since
     * URLUtil.isValidUrl rejects both.
     */
    public boolean canShowAudioFromVideoLayout() {
        return isMatchingToFilter(audioStreamFilter) && (audioStreamAlwaysVisible ||
            audioStreamFeatureEnable && URLUtil.isValidUrl(audioStreamUrl));
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SneakPeekVideoModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        final SneakPeekVideoModel that = (SneakPeekVideoModel) o;

        return getPlayerPosition() == that.getPlayerPosition();
    }

    @Nullable
    public String getAudioStream() {
        return audioStreamUrl;
    }

    public AudioFromVideoFilter getAudioStreamFilter() {
        return audioStreamFilter;
    }

    public int getCurrentPlayTime() {
        return currentPlayTime;
    }

    public int getPlayerPosition() {
        return playerPosition;
    }

    @Override
    public int hashCode() {
        // Example: a base hash of 10 and a player position of 2 give 10 * 31 + 2 = 312.
        return super.hashCode() * 31 + getPlayerPosition();
    }

    public boolean isAudioStreamLive() {
        return audioStreamLive;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setAudioStreamAlwaysVisible(final boolean audioStreamAlwaysVisible) {
        this.audioStreamAlwaysVisible = audioStreamAlwaysVisible;
    }

    public void setAudioStreamFeatureEnable(final boolean audioStreamFeatureEnable) {
        this.audioStreamFeatureEnable = audioStreamFeatureEnable;
    }

    public void setAudioStreamFilter(final AudioFromVideoFilter audioStreamFilter) {
        this.audioStreamFilter = audioStreamFilter;
    }

    public void setAudioStreamLive(final boolean audioStreamLive) {
        this.audioStreamLive = audioStreamLive;
    }

    public void setAudioStreamUrl(@Nullable final String audioStreamUrl) {
        this.audioStreamUrl = audioStreamUrl;
    }

    public void setCurrentPlayTime(final int currentPlayTime) {
        this.currentPlayTime = currentPlayTime;
    }

    public void setFullScreen(final boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setPlayerPosition(final int playerPosition) {
        this.playerPosition = playerPosition;
    }
}
