/*
 * Converts a Media3 MediaItem into the player's own item model. Most fields come from the metadata
 * and its extras bundle. When a MediaController is given, the item also gets the current playback
 * position.
 */
package app.player2

import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController
import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerContentCategory
import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import java.util.Date

/**
 * Passes the controller through, so the item carries the live position before toAudioPlayerData
 * turns it into analytics data.
 */
internal fun MediaItem.toAnalyticsData(controller: MediaController) =
    toEvroLioAudioPlayerItem(controller).toAudioPlayerData(controller)


/**
 * The title prefers the trimmed extras "audioTitle" over the metadata title, and the url prefers
 * extras "URL" over the local configuration uri. Missing extras give a publishedAt of epoch 0 and
 * isFragment false, and no controller gives progress 0. A category such as "free" is uppercased to
 * match an enum name, and valueOf throws IllegalArgumentException when no constant matches. A
 * missing publication id becomes an empty string.
 */
fun MediaItem.toEvroLioAudioPlayerItem(controller: MediaController? = null) =
    EvroLioAudioPlayerItem(
        id = mediaId,
        title = mediaMetadata.extras?.getString("audioTitle")?.trim()
            ?: mediaMetadata.title.toString().trim(),
        seriesId = mediaMetadata.albumArtist?.toString(),
        seriesTitle = mediaMetadata.artist?.toString()?.trim(),
        mediaType = mediaMetadata.description.toString(),
        url = mediaMetadata.extras?.getString("URL") ?: localConfiguration?.uri.toString(),
        imageUrl = mediaMetadata.artworkUri.toString(),
        publishedAt = Date(mediaMetadata.extras?.getLong("publishedAt") ?: 0),
        isFragment = mediaMetadata.extras?.getBoolean("isFragment") ?: false,
        progressInMs = controller?.currentPosition ?: 0L,
        audioContentCategory = mediaMetadata.extras?.getString("audioContentCategory")
            ?.let { EvroLioAudioPlayerContentCategory.valueOf(it.uppercase()) }
            ?: EvroLioAudioPlayerContentCategory.FREE,
        fragmentUrl = mediaMetadata.extras?.getString("fragmentUrl"),
        publicationId = mediaMetadata.extras?.getString("audioPublicationId") ?: ""
    )
