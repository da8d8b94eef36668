/*
 * Builds Media3 MediaItems from a media URL plus optional subtitles, DRM settings and metadata.
 * There are three variants: no ads, an inline VMAP document, or a remote ad tag URL. Each variant
 * parses the URL and delegates to one private builder, and the variants differ only in the ad tag
 * Uri they pass it.
 */
package player.media

import ixrilio.media.MediaMetadata
import ixrilio.media.Subtitle
import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import com.ixrilio.android.player.media.drm.DrmConfig
import app.media.PlaybackHelper

object MediaItemFactory {

    /**
     * Used for plain content: adTagUri is null, so no "AdsConfig" key is written to the extras.
     */
    fun createMediaItem(
        mediaUrl: String,
        mimeType: String?,
        subtitles: ArrayList<Subtitle>?,
        drmConfig: DrmConfig?,
        mediaMetadata: MediaMetadata?
    ): MediaItem {
        return buildMediaItem(
            mediaUri = Uri.parse(mediaUrl),
            mimeType = mimeType,
            adTagUri = null,
            subtitles = subtitles,
            drmConfig = drmConfig,
            metadata = mediaMetadata
        )
    }

    /**
     * The VMAP content itself comes in as a string, not a location to fetch.
     */
    fun createMediaItemWithVmap(
        mediaUrl: String,
        mimeType: String?,
        vmapFile: String,
        subtitles: ArrayList<Subtitle>?,
        drmConfig: DrmConfig?,
        metadata: MediaMetadata?
    ): MediaItem {
        return buildMediaItem(
            mediaUri = Uri.parse(mediaUrl),
            mimeType = mimeType,
            // The VMAP document is passed inline as a data URI
            adTagUri = Util.getDataUriForString("text", vmapFile),
            subtitles = subtitles,
            drmConfig = drmConfig,
            metadata = metadata
        )
    }

    /**
     * The ad tag URL is parsed like the media URL and stored under the same "AdsConfig" key as the
     * VMAP variant uses.
     */
    fun createMediaItemWithAds(
        mediaUrl: String,
        mimeType: String?,
        adTagUrl: String,
        subtitles: ArrayList<Subtitle>?,
        drmConfig: DrmConfig?,
        mediaMetadata: MediaMetadata?
    ): MediaItem {
        return buildMediaItem(
            mediaUri = Uri.parse(mediaUrl),
            mimeType = mimeType,
            adTagUri = Uri.parse(adTagUrl),
            subtitles = subtitles,
            drmConfig = drmConfig,
            metadata = mediaMetadata
        )
    }

    private fun buildMediaItem(
        mediaUri: Uri,
        mimeType: String?,
        adTagUri: Uri?,
        subtitles: ArrayList<Subtitle>?,
        drmConfig: DrmConfig?,
        metadata: MediaMetadata?
    ): MediaItem {
        // A subtitle without a mime type gets one from PlaybackHelper based on its URL. A null
        // list yields no subtitle tracks rather than failing.
        val subtitleConfigs =
            subtitles?.map { config ->
                MediaItem.SubtitleConfiguration.Builder(Uri.parse(config.subtitleUrl))
                    .setMimeType(config.mimeType ?: PlaybackHelper.getMimeType(config.subtitleUrl))
                    .setLabel(config.label)
                    .build()
            } ?: emptyList()

        // Ad tag and DRM config travel to the player through the request metadata extras
        val requestMetadata = MediaItem.RequestMetadata.Builder()
            .setMediaUri(mediaUri)
            .setExtras(Bundle().apply {
                // Keys are written only when a value exists, so readers see an absent key instead
                // of a null entry.
                adTagUri?.let {
                    putParcelable("AdsConfig", it)
                }

                // DrmConfig has to be Parcelable for putParcelable to accept it.
                drmConfig?.let {
                    putParcelable("DrmConfig", it)
                }
            })
            .build()

        // The URI is set both here and in the request metadata. Without a caller-given mime type,
        // PlaybackHelper's lookup on the media URL string decides it.
        return MediaItem.Builder()
            .setUri(mediaUri)
            .setSubtitleConfigurations(subtitleConfigs)
            .setMimeType(mimeType ?: PlaybackHelper.getMimeType(mediaUri.toString()))
            .apply {
                // Without metadata the builder keeps Media3's empty default. Otherwise the
                // metadata is converted with toAndroidMetadata.
                metadata?.let {
                    setMediaMetadata(it.toAndroidMetadata())
                }
            }
            .setRequestMetadata(requestMetadata)
            .build()
    }
}
