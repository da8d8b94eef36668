/*
 * Wraps an ExoPlayer MediaSource so that, before the source is prepared, its item goes through the
 * shared source resolver. The playback URI is replaced with the resolved one, and the resolved
 * progress is stored. ResolvingFactory builds these wrappers and nests each one inside a
 * StartPositionMediaSource, which reads positionInMs when the child timeline arrives. All other
 * MediaSource calls are forwarded unchanged to the wrapped source.
 */
package com.evrolio.audioplayer.internal.data

import android.net.Uri
import android.os.Handler
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import app.player2.toEvroLioAudioPlayerItem
import com.evrolio.audioplayer.external.EvroLioAudioPlayer
import com.evrolio.logger.RingLogger
import kotlinx.coroutines.runBlocking
import java.io.IOException
import java.lang.reflect.Field

@UnstableApi
internal class ResolvableMediaSource(private val base: MediaSource) : MediaSource {

    /**
     * Milliseconds of progress taken from the last successful resolve. It stays 0, or keeps its
     * earlier value, when the resolver returns null. It is set inside prepareSource before the
     * base is prepared, so it is already in place when StartPositionMediaSource reads it on the
     * timeline refresh.
     */
    var positionInMs: Long = 0L

    @UnstableApi
    override fun getMediaItem(): MediaItem {
        return base.mediaItem
    }

    override fun prepareSource(
        caller: MediaSource.MediaSourceCaller,
        mediaTransferListener: TransferListener?,
        playerId: PlayerId
    ) {
        // Blocks the thread that calls prepareSource until the suspend resolver finishes. The
        // block yields the chosen URL, or null when the resolver has no update.
        val resolvedItemUrl = runBlocking {
            val resolverItem = mediaItem.toEvroLioAudioPlayerItem()

            val update = EvroLioAudioPlayer.shared.sourceResolver.updateAudioPlayerItem(resolverItem) ?: return@runBlocking null
            RingLogger.info("Resolved item - $update}")
            this@ResolvableMediaSource.positionInMs = update.item.progressInMs
            // For example, shouldPlayFullEpisode true selects item.url and false selects
            // item.fragmentUrl; a null result leaves the existing URI untouched below.
            if(update.shouldPlayFullEpisode){
                update.item.url
            }else{
                update.item.fragmentUrl
            }
        }

        // Don't force !! unwrap, the playable item can be out of sync with source resolver
        mediaItem.localConfiguration?.let {
            // The uri field is final, so it is replaced via reflection
            if (resolvedItemUrl != null) {
                // Mutates the LocalConfiguration held by the item that getMediaItem takes from
                // base, so no new MediaItem is built here.
                uriField.set(it, Uri.parse(resolvedItemUrl))
            }
        }

        // Runs last, so the base is prepared only after the URI has been replaced and positionInMs
        // has been set.
        base.prepareSource(caller, mediaTransferListener, playerId)
    }

    /**
     * This and every override below it delegate to base unchanged; only prepareSource adds
     * behaviour.
     */
    @UnstableApi
    @Throws(IOException::class)
    override fun maybeThrowSourceInfoRefreshError() {
        base.maybeThrowSourceInfoRefreshError()
    }

    @UnstableApi
    override fun releasePeriod(mediaPeriod: MediaPeriod) {
        base.releasePeriod(mediaPeriod)
    }

    @UnstableApi
    override fun enable(caller: MediaSource.MediaSourceCaller) {
        base.enable(caller)
    }

    @UnstableApi
    override fun addDrmEventListener(handler: Handler, eventListener: DrmSessionEventListener) {
        base.addDrmEventListener(handler, eventListener)
    }

    @UnstableApi
    override fun disable(caller: MediaSource.MediaSourceCaller) {
        base.disable(caller)
    }

    @UnstableApi
    override fun addEventListener(handler: Handler, eventListener: MediaSourceEventListener) {
        base.addEventListener(handler, eventListener)
    }

    @UnstableApi
    override fun releaseSource(caller: MediaSource.MediaSourceCaller) {
        base.releaseSource(caller)
    }

    @UnstableApi
    override fun removeDrmEventListener(eventListener: DrmSessionEventListener) {
        base.removeDrmEventListener(eventListener)
    }

    @UnstableApi
    override fun removeEventListener(eventListener: MediaSourceEventListener) {
        base.removeEventListener(eventListener)
    }

    @UnstableApi
    override fun createPeriod(id: MediaSource.MediaPeriodId, allocator: Allocator, startPositionUs: Long): MediaPeriod {
        return base.createPeriod( id, allocator, startPositionUs)
    }

    /**
     * Every source this factory creates is a ResolvableMediaSource inside a
     * StartPositionMediaSource, so URL resolution and the start position both apply.
     */
    class ResolvingFactory(private val base: MediaSource.Factory) : MediaSource.Factory {

        @UnstableApi
        override fun getSupportedTypes(): IntArray {
            return base.supportedTypes
        }

        override fun createMediaSource(mediaItem: MediaItem): StartPositionMediaSource {
            // Rebuilds the item with its current URI before the base factory creates the inner
            // source; with no localConfiguration the URI passed is null.
            val createdMediaItem = mediaItem
                .buildUpon()
                .setUri(mediaItem.localConfiguration?.uri)
                .build()

            return StartPositionMediaSource(
                ResolvableMediaSource(
                    base.createMediaSource(createdMediaItem)
                )
            )
        }

        /**
         * DRM and load-error settings are applied to the base factory, which creates the inner
         * sources.
         */
        @UnstableApi
        override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider): MediaSource.Factory {
            return base.setDrmSessionManagerProvider(drmSessionManagerProvider)
        }

        @UnstableApi
        override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy): MediaSource.Factory {
            return base.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
        }
    }

    /**
     * The reflection lookup runs when the companion is first initialised; if LocalConfiguration
     * declares no uri field, getDeclaredField throws at that point.
     */
    companion object {
        // Looked up once and shared by all instances
        private val uriField: Field = androidx.media3.common.MediaItem.LocalConfiguration::class.java
            .getDeclaredField("uri")
            .apply { isAccessible = true }
    }
}
