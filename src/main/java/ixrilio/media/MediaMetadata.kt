package ixrilio.media

import android.net.Uri
import androidx.media3.common.MediaMetadata as AndroidMediaMetadata

/**
 * Title, subtitle and poster image shown for a media item.
 */
public data class MediaMetadata(
  val title: String?,
  val subtitle: String?,
  val posterImage: String?
) {
  /**
   * A null posterImage yields a null artwork URI; Uri.parse does not check the string's format.
   */
  internal fun toAndroidMetadata(): AndroidMediaMetadata {
    return AndroidMediaMetadata.Builder()
      .setTitle(title)
      .setSubtitle(subtitle)
      .setArtworkUri(posterImage?.let { Uri.parse(it) })
      .build()
  }
}
