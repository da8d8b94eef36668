// Stand-in for androidx.media3:media3-exoplayer-ima's ImaAdsLoader (not served here). It loads no ads:
// when a source starts it, it hands that source an ad playback state without ad groups, so the
// content plays at once, and tells the ad error listener that no ads could be requested. With no ads
// there are no ad events; the Builder accepts the timeouts, SDK settings and event listener unused.
package androidx.media3.exoplayer.ima;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AdViewProvider;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.ads.AdsLoader;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

import java.io.IOException;

@UnstableApi
public final class ImaAdsLoader implements AdsLoader {

  public static final class Builder {

    @Nullable private AdErrorEvent.AdErrorListener adErrorListener;

    public Builder(Context context) {}

    public Builder setImaSdkSettings(ImaSdkSettings imaSdkSettings) {
      return this;
    }

    public Builder setAdEventListener(AdEvent.AdEventListener adEventListener) {
      return this;
    }

    public Builder setAdErrorListener(AdErrorEvent.AdErrorListener adErrorListener) {
      this.adErrorListener = adErrorListener;
      return this;
    }

    public Builder setVastLoadTimeoutMs(int vastLoadTimeoutMs) {
      return this;
    }

    public Builder setMediaLoadTimeoutMs(int mediaLoadTimeoutMs) {
      return this;
    }

    public ImaAdsLoader build() {
      return new ImaAdsLoader(adErrorListener);
    }
  }

  @Nullable private final AdErrorEvent.AdErrorListener adErrorListener;
  @Nullable private Player player;

  private ImaAdsLoader(@Nullable AdErrorEvent.AdErrorListener adErrorListener) {
    this.adErrorListener = adErrorListener;
  }

  @Override
  public void setPlayer(@Nullable Player player) {
    this.player = player;
  }

  @Override
  public void release() {
    player = null;
  }

  @Override
  public void setSupportedContentTypes(int... contentTypes) {}

  @Override
  public void start(
      AdsMediaSource adsMediaSource,
      DataSpec adTagDataSpec,
      Object adsId,
      AdViewProvider adViewProvider,
      EventListener eventListener) {
    eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
    if (adErrorListener != null) {
      AdError error =
          new AdError(
              AdError.AdErrorType.LOAD,
              AdError.AdErrorCode.FAILED_TO_REQUEST_ADS,
              "No ads loader: " + adTagDataSpec.uri);
      adErrorListener.onAdError(
          new AdErrorEvent() {
            @Override
            public AdError getError() {
              return error;
            }

            @Override
            public Object getUserRequestContext() {
              return null;
            }
          });
    }
  }

  @Override
  public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {}

  @Override
  public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {}

  @Override
  public void handlePrepareError(
      AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup, IOException exception) {}
}
