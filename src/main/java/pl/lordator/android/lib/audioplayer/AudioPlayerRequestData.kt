/*
 * Describes one audio track to play; the controller compares requests by url only.
 */
package pl.lordator.android.lib.audioplayer

data class AudioPlayerRequestData(
  val url: String,
  val title: String,
  val artist: String = "",
  val imageUrl: String? = null
)
