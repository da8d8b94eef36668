/*
 * Builds the Media3 pieces for client-side ad insertion. One piece is an IMA ads loader with fixed
 * timeouts and the caller's listeners. The other is a media source factory that sends ad requests
 * to a given loader and loads media over HTTP using the app's user agent. The loader is created
 * first and then passed to createMediaSourceFactory.
 */
package vmap

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ads.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import player.R

@UnstableApi
object AdsMediaFactory {

    fun createMediaSourceFactory(context: Context, adsLoader: AdsLoader): DefaultMediaSourceFactory {
        return DefaultMediaSourceFactory(context)
            .setDataSourceFactory(createDataSourceFactory(context))
            // Always hands out the given loader; no ad view container is provided
            .setLocalAdInsertionComponents({ adsLoader }, { null })
    }

    /**
     * Both the VAST response and the ad media get 4000 ms to load. IMA settings are applied only
     * when the caller passes them, and the builder's defaults are kept otherwise.
     */
    fun createImaAdsLoader(
        context: Context,
        listener: AdEvent.AdEventListener,
        errorListener: AdErrorEvent.AdErrorListener,
        imaSdkSettings: ImaSdkSettings?
    ): ImaAdsLoader =
        ImaAdsLoader.Builder(context)
            .setVastLoadTimeoutMs(4000)
            .setMediaLoadTimeoutMs(4000)
            .setAdEventListener(listener)
            .setAdErrorListener(errorListener)
            .apply { imaSdkSettings?.let { setImaSdkSettings(it) } }
            .build()

    /**
     * DefaultDataSource serves local URIs itself and hands http and https requests to the HTTP
     * factory, which sends the user agent string from resources.
     */
    private fun createDataSourceFactory(context: Context) = DefaultDataSource.Factory(
        context,
        DefaultHttpDataSource.Factory().setUserAgent(context.getString(R.string.ixrilio_user_agent)))
}
