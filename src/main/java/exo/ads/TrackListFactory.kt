/*
 * Turns the DefaultTrackSelector's current mapped track info into the video, audio and subtitle
 * lists that ExoPlayerAdapter caches and shows. Each builder takes the first renderer of its type,
 * walks every group i and format j in it, and stores the renderer index, i and j so an entry can
 * later become a TrackSelectionOverride. With no mapping yet, or no renderer of that type, every
 * builder returns an empty list.
 */
package exo.ads

import android.content.Context
import androidx.media3.common.C
import androidx.media3.ui.DefaultTrackNameProvider
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.ixrilio.android.player.track.model.AudioTrack
import com.ixrilio.android.player.track.model.SubtitleTrack
import com.ixrilio.android.player.track.model.VideoTrack
import resources.R

class TrackListFactory(private val context: Context) {

  private val trackNameProvider = DefaultTrackNameProvider(context.resources)

  fun buildVideoTracks(trackSelector: DefaultTrackSelector,
                       maxVideoBitrate: Int): ArrayList<VideoTrack> {

    val videoTracks = ArrayList<VideoTrack>()
    findRendererTrackGroups(trackSelector, C.TRACK_TYPE_VIDEO)?.let {
      for (i in 0 until it.trackGroupArray.length) {
        for (j in 0 until it.trackGroupArray[i].length) {
          val format = it.trackGroupArray[i].getFormat(j)

          // Formats over the cap or without a known size are skipped, while a bitrate of
          // Format.NO_VALUE (-1) passes. With formats at 0.8, 1.5 and 4 Mbps and a 2 Mbps cap, two
          // remain.
          if (format.bitrate <= maxVideoBitrate &&
            format.width > 0 && format.height > 0) {

            videoTracks.add(
              VideoTrack(
                j,
                trackNameProvider.getTrackName(format),
                format.width,
                format.height,
                it.rendererIndex,
                i,
                j
              )
            )
          }
        }
      }
      // An "auto" entry is offered only when there is more than one quality
      if (videoTracks.size > 1) {
        // The auto entry goes at index 0 with a null size and -1 indexes; in the example above the
        // list becomes auto plus two qualities.
        videoTracks.add(0, VideoTrack(
          -1,
          context.getString(R.string.ixrilio_option_auto),
          null, null,
          it.rendererIndex, -1, -1))
      } else {
        videoTracks.clear()
      }
    }

    return videoTracks
  }

  fun buildSubtitleTracks(trackSelector: DefaultTrackSelector):
      ArrayList<SubtitleTrack> {
    val subtitleTracks = ArrayList<SubtitleTrack>()
    findRendererTrackGroups(trackSelector, C.TRACK_TYPE_TEXT)?.let {
      for (i in 0 until it.trackGroupArray.length) {
        for (j in 0 until it.trackGroupArray[i].length) {
          val format = it.trackGroupArray[i].getFormat(j)
          // Formats without a language are skipped, and the id and label fall back to the language
          // code.
          format.language?.let { language ->
            subtitleTracks.add(SubtitleTrack(
              format.id ?: language,
              format.label ?: language,
              language,
              it.rendererIndex,
              i,
              j))
          }
        }
      }
      // Trailing entry that turns captions off
      if (subtitleTracks.size != 0) {
        // Its id, label and language are all the literal that setSubtitleTrack checks to disable
        // captions.
        subtitleTracks.add(SubtitleTrack(
          "Captions off",
          "Captions off",
          "Captions off",
          it.rendererIndex, -1, -1))
      } else {
        subtitleTracks.clear()
      }
    }

    return subtitleTracks
  }

  fun buildAudioTracks(trackSelector: DefaultTrackSelector):
      ArrayList<AudioTrack> {
    val audioTracks = ArrayList<AudioTrack>()
    findRendererTrackGroups(trackSelector, C.TRACK_TYPE_AUDIO)?.let {
      for (i in 0 until it.trackGroupArray.length) {
        for (j in 0 until it.trackGroupArray[i].length) {
          val format = it.trackGroupArray[i].getFormat(j)
          // Formats without a language are skipped, and the label falls back to the name from
          // DefaultTrackNameProvider.
          format.language?.let { language ->

            audioTracks.add(
              AudioTrack(i, format.label
                ?: trackNameProvider.getTrackName(format),
                language, it.rendererIndex, i, j))
          }
        }
      }
      // A lone audio option is dropped, so media with a single language gives an empty list.
      if (audioTracks.size <= 1) {
        audioTracks.clear()
      }
    }

    return audioTracks
  }

  private fun findRendererTrackGroups(trackSelector: DefaultTrackSelector, trackType: Int):
      TrackGroupContainer? {
    // This stays null until the selector has mapped tracks for the current media.
    trackSelector.currentMappedTrackInfo?.let { mappedTrackInfo ->
      for (i in 0 until mappedTrackInfo.rendererCount) {
        // Returns at the first renderer of the type, so any later renderer of the same type is
        // ignored.
        if (mappedTrackInfo.getRendererType(i) == trackType) {
          return TrackGroupContainer(mappedTrackInfo.getTrackGroups(i), i)
        }
      }
    }
    return null
  }
}
