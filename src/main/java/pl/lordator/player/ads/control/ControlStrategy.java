/*
 * Base for ad playback control. The create method picks the IMA strategy for Type.IMA and the own
 * strategy for any other type, including null. Subclasses react to timer and ad lifecycle
 * callbacks, and the shared helpers forward commands to the host cast to AdsPlayer. Every helper
 * does nothing once host is null, which release sets after freeing the current ad item.
 */
package pl.lordator.player.ads.control;

import en.MediaTimer;

import gm.AdsHost;
import gm.AdsPlayer;

import pl.lordator.fidget.player.vast.enums.VideoRoll;
import pl.lordator.player.config.PlayerConfig;

import zm.AdsItem;

public abstract class ControlStrategy {

    public AdsPlayerHost host;

    public ControlStrategy(AdsPlayerHost host) {
        this.host = host;
    }

    public static ControlStrategy create(AdsPlayerHost host, Type type, PlayerConfig config) {
        // Calling equals on the constant handles a null type, which falls through to
        // OwnControlStrategy.
        if (Type.IMA.equals(type)) {
            return new ImaControlStrategy(host, config);
        } else {
            return new OwnControlStrategy(host);
        }
    }

    public abstract void onMediaTimerUpdated(MediaTimer mediaTimer);

    /**
     * Returns false for a null ads item. A null videoRoll throws, because equals is called on it.
     */
    public boolean isVideoRoll(VideoRoll videoRoll, AdsItem adsItem) {
        return adsItem != null && videoRoll.equals(adsItem.getVideoRoll());
    }

    public abstract void onAllAdsCompleted();

    public abstract void onMainMovieEnded();

    public abstract void onAdBreakReady(long time);

    public abstract void onVideoResumeRequested();

    public abstract void onAdError();

    public abstract void onAdPlayRequested(AdsItem adsItem);

    /**
     * The host must also implement AdsPlayer, or this cast throws ClassCastException.
     */
    public void stopAd() {
        if (host != null) {
            ((AdsPlayer) host).stopAdItem();
        }
    }

    public void playNextVideo() {
        if (host != null) {
            ((AdsPlayer) host).playNextVideo();
        }
    }

    public void resumeVideo() {
        if (host != null) {
            ((AdsPlayer) host).resumeVideo();
        }
    }

    public void prepareAndPlayAds(AdsItem adsItem) {
        new StringBuilder().append("prepareAndPlayAds(adsItem=").append(adsItem).append(")");
        // The ad is prepared before it is queued to play once ready.
        if (host != null) {
            ((AdsPlayer) host).prepareAds(adsItem);
            ((AdsPlayer) host).playAdsWhenReady(adsItem);
        }
    }

    public void release() {
        // The ad item is released while host is still set; nulling host first would make this call
        // do nothing.
        releaseAdsItem();
        host = null;
    }

    public void releaseAdsItem() {
        if (host != null) {
            ((AdsPlayer) host).releaseAdsItem();
        }
    }

    /**
     * Release does not call this, so freeing the ads player is left to subclasses or callers.
     */
    public void releaseAdsPlayer() {
        if (host != null) {
            ((AdsPlayer) host).releaseAdsPlayer();
        }
    }

    public enum Type {
        IMA, OWN
    }

    public interface AdsPlayerHost extends AdsHost.Callbacks {
    }
}
