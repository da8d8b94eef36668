package com.evrolio.audioplayer.external.model

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.OptIn
import androidx.core.os.bundleOf
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaController
import audioplayer.analytics.AudioPlayerAnalyticsData
import audioplayer.analytics.MediaTypes
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * An Item of audio which can be played in audio player
 * @param id live stream or audio article ID
 * @param title audio article title or live stream description
 * @param seriesId podcast ID
 * @param seriesTitle podcast title
 * @param mediaType audio type, e.g. 'radio' or 'tts'
 * @param imageUrl url of article/livestream image
 * @param url url of the audio stream
 * @param fragmentUrl url to series-fragment page
 * @param isFragment indicates if article is a fragment of series
 * @param publishedAt article publication date
 * @param progressInMs initial offset in milliseconds for the audio
 * @param audioContentCategory free or paid content, stored in the media metadata extras bundle
 */

/*
*   Beware of changing order of serialized fields!
*   It may break deserializing existing parcels.
*/
@Parcelize
@Suppress("LongParameterList")
public data class EvroLioAudioPlayerItem(
    public val id: String,
    public val title: String,
    public val seriesId: String?,
    public val seriesTitle: String?,
    public val mediaType: String,
    public val imageUrl: String?,
    public val url: String,
    public val fragmentUrl: String? = null,
    public val isFragment: Boolean = false,
    public val publishedAt: Date?,
    public val progressInMs: Long,
    public var audioContentCategory: EvroLioAudioPlayerContentCategory = EvroLioAudioPlayerContentCategory.FREE,
    public var publicationId: String = ""
) : Parcelable {

    /**
     * Uri.parse throws on a null string; any failure yields a null URI instead of aborting the
     * media item build.
     */
    @SuppressWarnings("TooGenericExceptionCaught", "SwallowedException")
    private fun parseUri(imageUrl: String?): Uri? {
        return try {
            Uri.parse(imageUrl)
        } catch (exception: Throwable) {
            null
        }
    }

    internal fun toAudioPlayerData(controller: MediaController): AudioPlayerAnalyticsData {
        // Trimmed copies shadow the properties, so the analytics data never sees surrounding
        // whitespace.
        val title = title.trim()
        val seriesTitle = seriesTitle?.trim()
        // Integer division truncates: 1999 ms gives 1 s, and 999 ms gives 0 s.
        val progressInSec = progressInMs / 1000
        // The controller's duration is divided as is, so an unknown duration is passed on as its
        // unset constant divided by 1000, not as zero.
        val durationInSec = controller.duration / 1000
        val speed = controller.playbackParameters.speed
        // Shadows the property: the publication ID comes from the controller's current metadata
        // extras, not from this item, and becomes "" when extras or the key are missing.
        val publicationId = controller.mediaMetadata.extras?.getString("audioPublicationId") ?: ""

        return AudioPlayerAnalyticsData(
            seriesId, seriesTitle, id, title, mediaType, progressInSec, durationInSec, speed, isFragment,
            audioContentCategory, publicationId
        )
    }

    @OptIn(UnstableApi::class)
    internal fun toMediaItem(
        url: String,
        isAddedByUser: Boolean,
        defaultArtist: String
    ): MediaItem {
        // The playable URI comes from the url parameter, while the "URL" extra stores this item's
        // own url, so the two may differ. A blank or null series title falls back to defaultArtist
        // as artist. The "audioContentCategory" extra falls back to FREE's text.
        val mediaItem = MediaItem.Builder()
            .setMediaId(id)
            .setUri(parseUri(url))
            .setMimeType(MimeTypes.BASE_TYPE_AUDIO)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setAlbumArtist(seriesId)
                    .setArtist(seriesTitle.takeIf { !it.isNullOrBlank() } ?: defaultArtist)
                    .setArtworkUri(parseUri(imageUrl))
                    .setDescription(mediaType)
                    .setMediaType(MediaTypes.mediaTypeToMediaItemMediaType(this))
                    .setExtras(
                        bundleOf(
                            "isFragment" to isFragment,
                            "publishedAt" to publishedAt?.time,
                            "fragmentUrl" to fragmentUrl,
                            "URL" to this@EvroLioAudioPlayerItem.url,
                            "addedByUser" to isAddedByUser,
                            "audioTitle" to this@EvroLioAudioPlayerItem.title,
                            "audioContentCategory" to (audioContentCategory?.text
                                ?: EvroLioAudioPlayerContentCategory.FREE.text),
                            "audioPublicationId" to this@EvroLioAudioPlayerItem.publicationId
                        )
                    ).apply {
                        // Radio items get no title
                        if (mediaType != "radio")
                            // Only the metadata title is trimmed; the "audioTitle" extra keeps the
                            // untrimmed title, and radio items still carry it there.
                            setTitle(this@EvroLioAudioPlayerItem.title.trim())
                    }
                    .build()
            ).build()
        return mediaItem
    }

    public companion object Factory {
        @Suppress("MaxLineLength")
        public fun tts(
            id: String,
            title: String,
            imageUrl: String?,
            url: String,
            audioContentCategory: EvroLioAudioPlayerContentCategory,
            publicationId: String
        ): EvroLioAudioPlayerItem {
            // TTS items have no series or publication date and always start at offset 0.
            return EvroLioAudioPlayerItem(
                id = id,
                title = title,
                seriesId = null,
                seriesTitle = null,
                mediaType = "tts",
                imageUrl = imageUrl,
                url = url,
                publishedAt = null,
                progressInMs = 0L,
                audioContentCategory = audioContentCategory,
                publicationId = publicationId
            )
        }
    }
}
