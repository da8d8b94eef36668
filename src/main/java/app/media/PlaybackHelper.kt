/*
 * Small helpers for media3 playback: turning an ExoPlayer state into an integer code, and guessing
 * a MIME type from a URL's extension.
 */
package app.media

import android.webkit.MimeTypeMap
import androidx.media3.common.Player
import java.util.Locale

object PlaybackHelper {

    // Maps an ExoPlayer playback state to the player's own state code.
    fun toPlaybackState(playWhenReady: Boolean, exoPlayerPlaybackState: Int): Int {
        // READY splits on playWhenReady, e.g. (false, STATE_READY) gives 3 and (true, STATE_READY)
        // gives 2. Any value outside the four states throws.
        return when (exoPlayerPlaybackState) {
            Player.STATE_IDLE -> 0
            Player.STATE_BUFFERING -> 1
            Player.STATE_READY -> if (playWhenReady) {
                2
            } else {
                3
            }

            Player.STATE_ENDED -> 4
            else -> throw IllegalStateException("Unknown ExoPlayer state!")
        }
    }

    fun getMimeType(mediaUrl: String): String {
        val ext = MimeTypeMap.getFileExtensionFromUrl(mediaUrl)
        // The table matches the extension exactly, so clip.MP4 misses it and falls through to the
        // platform lookup, which is given the lowercased mp4. A null lookup result returns
        // unknown.
        when (ext) {
            "mp4" -> return "video/mp4"
            "m3u8" -> return "application/x-mpegURL"
            "mpd" -> return "application/dash+xml"
            "ism" -> return "application/vnd.ms-sstr+xml"
            "vtt" -> return "text/vtt"
            "ssa" -> return "text/x-ssa"
            "ass" -> return "text/x-ssa"
            "srt" -> return "application/x-subrip"
            "xml" -> return "application/ttml+xml"
            "dfxp" -> return "application/ttml+xml"
            "ttml" -> return "application/ttml+xml"
        }

        val mimeType =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.lowercase(Locale.getDefault()))
        return mimeType ?: "unknown"
    }
}
