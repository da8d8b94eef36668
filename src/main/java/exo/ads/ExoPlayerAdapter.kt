/*
 * Drives an ExoPlayer built around one shared DefaultTrackSelector and an IMA ads loader, and
 * turns its events into the controller's listener callbacks. Construction runs initPlayer, which
 * creates the ads loader and a media source factory that uses it, builds the player on them and
 * registers this object as its listener. loadMedia picks the media item variant and an optional
 * bitrate cap, then prepares the player. Each onTracksChanged rebuilds the video, audio and
 * subtitle lists through TrackListFactory. The set*Track methods look up entries in those cached
 * lists and turn them into selector parameters, so they only act once tracks have been reported.
 */
package exo.ads

import android.content.Context
import androidx.media3.common.AdViewProvider
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ads.AdsLoader
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import com.ixrilio.android.player.internal.AbstractPlayerController
import com.ixrilio.android.player.media.ExternalMedia
import com.ixrilio.android.player.track.model.AudioTrack
import com.ixrilio.android.player.track.model.SubtitleTrack
import com.ixrilio.android.player.track.model.VideoTrack
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import app.media.AppLogger
import player.media.MediaItemFactory
import player.volume.VolumeControl
import com.ixrilio.android.player.track.Track
import vmap.AdsMediaFactory
import vmap.VmapWriter
import com.ixrilio.android.player.internal.ads.AdsEventListener
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CopyOnWriteArraySet

// ExoPlayer-backed player controller.
// Adds track selection, audio/captions, volume control and IMA ad wiring
// on top of AbstractPlayerController.
internal class ExoPlayerAdapter(
  private val context: Context
) : AbstractPlayerController<ExoPlayer>(), VolumeControl, AdsEventListener {

  /**
   * Null until initPlayer runs and again after release, so the ad view provider methods then do
   * nothing.
   */
  private var mediaSourceFactory: DefaultMediaSourceFactory? = null
  private var adsLoader: AdsLoader? = null

  /**
   * A copy-on-write set, so adding a listener twice keeps one copy, and listeners may add or
   * remove themselves while onVolumeChanged iterates.
   */
  private val listeners = CopyOnWriteArraySet<VolumeControl.VolumeListener>()
  private var savedVolume: Float = 1f
  /**
   * These are the last lists published to stateListeners; onTracksChanged compares fresh builds
   * against them, and the set*Track methods search them by id or level.
   */
  private var videoTracks = arrayListOf<VideoTrack>()
  private var audioTracks = arrayListOf<AudioTrack>()
  private var subtitleTracks = arrayListOf<SubtitleTrack>()
  private val trackListFactory: TrackListFactory = TrackListFactory(context)
  private val trackSelector: DefaultTrackSelector = DefaultTrackSelector(context)

  /**
   * Runs after the property initializers above, so trackSelector and trackListFactory already
   * exist when initPlayer hands the selector to the player builder.
   */
  init {
    initPlayer()
  }

  // ── Ad view provider ──

  override fun setAdViewProvider(adViewProvider: AdViewProvider) {
    // The lambda reads adsLoader only when the factory asks for it, so it sees whatever loader
    // initPlayer last stored.
    mediaSourceFactory?.setLocalAdInsertionComponents(
      { adsLoader!! },
      adViewProvider
    )
  }

  override fun clearAdViewProvider() {
    // Keeps the same loader but supplies a provider whose ad view group is null, so no ad view is
    // offered.
    mediaSourceFactory?.setLocalAdInsertionComponents(
      { adsLoader!! },
      AdViewProvider { null }
    )
  }

  @Throws(IOException::class)
  override fun loadMedia(media: ExternalMedia, playerView: PlayerView) {
    // An ad tag URL wins over a waterfall, and a non-empty waterfall is first written out as a
    // VMAP document; with neither, the item carries no ads.
    val mediaItem = when {
      media.adScheduleUrl != null -> {
        MediaItemFactory.createMediaItemWithAds(
          media.mediaUrl, media.mimeType, media.adScheduleUrl!!,
          media.subtitles, media.drmConfig, media.metadata
        )
      }
      !media.adScheduleWaterfall.isNullOrEmpty() -> {
        MediaItemFactory.createMediaItemWithVmap(
          media.mediaUrl, media.mimeType,
          VmapWriter.buildVmap(media.adScheduleWaterfall!!),
          media.subtitles, media.drmConfig, media.metadata
        )
      }
      else -> {
        MediaItemFactory.createMediaItem(
          media.mediaUrl, media.mimeType,
          media.subtitles, media.drmConfig, media.metadata
        )
      }
    }
    // The cap is stored in bufferLimit, which onTracksChanged later passes to buildVideoTracks,
    // and it is also set on the selector. For example, 2500000 hides a 4 Mbps rendition from the
    // quality list and keeps the selector from choosing it.
    media.maxVideoBitrate?.toInt()?.let { maxBitrate ->
      bufferLimit = maxBitrate
      setMaxVideoBitrate2(maxBitrate)
    }
    // The media is set and prepared only after the cap is applied, so the first selection already
    // respects it.
    player.setMediaItem(mediaItem)
    player.prepare()
  }

  // ── Track constraints ──

  fun setMaxVideoBitrate2(maxBitrate: Int) {
    // buildUponParameters starts from the current parameters, so earlier overrides and renderer
    // disables are kept while only the bitrate limit changes.
    val trackSelectorParameters = trackSelector.buildUponParameters()
      .setMaxVideoBitrate(maxBitrate)
    trackSelector.setParameters(trackSelectorParameters)
  }

  // ── Volume ──

  override var volume: Float
    get() = player.volume
    set(value) { player.volume = value }

  /**
   * Muting remembers the current level, and unmuting restores it, or 1 if the remembered level was
   * 0. Muting at 0.4 and then unmuting gives 0.4, but muting twice stores 0 on the second call, so
   * unmuting then gives 1.
   */
  override fun mute(state: Boolean) {
    if (state) {
      savedVolume = player.volume
      player.volume = 0f
    } else {
      player.volume = if (savedVolume > 0f) savedVolume else 1f
    }
  }

  override fun addVolumeListener(listener: VolumeControl.VolumeListener) { listeners.add(listener) }
  override fun removeVolumeListener(listener: VolumeControl.VolumeListener) { listeners.remove(listener) }

  val preparedPlayer: ExoPlayer get() = player

  // ── Track listeners ──

  override fun onTracksChanged(tracks: Tracks) {
    // All three lists are rebuilt from the selector's current mapping rather than from the tracks
    // argument, and the video list also drops formats above bufferLimit.
    val videoTracks = trackListFactory.buildVideoTracks(trackSelector, bufferLimit)
    val audioTracks = trackListFactory.buildAudioTracks(trackSelector)
    val subtitleTracks = trackListFactory.buildSubtitleTracks(trackSelector)

    // Listeners hear only about lists whose contents differ from the cached one, by ArrayList
    // equality.
    if (videoTracks != this.videoTracks) {
      AppLogger.verbose(AbstractPlayerController::class.java.simpleName, "New video tracks")
      this.videoTracks = videoTracks
      stateListeners.forEach { it.onVideoTracksChanged(this.videoTracks) }
    }
    if (audioTracks != this.audioTracks) {
      AppLogger.verbose(AbstractPlayerController::class.java.simpleName, "New audio tracks")
      this.audioTracks = audioTracks
      stateListeners.forEach { it.onAudioTracksChanged(this.audioTracks) }
    }
    if (subtitleTracks != this.subtitleTracks) {
      AppLogger.verbose(AbstractPlayerController::class.java.simpleName, "New subtitle tracks")
      // Captions start disabled until a subtitle track is picked
      if (subtitleTracks.size > 0) {
        // Every subtitle entry shares one renderer index, so the first entry's index disables the
        // whole text renderer. Each new subtitle list therefore leaves captions off until
        // setSubtitleTrack enables one.
        trackSelector.setParameters(
          trackSelector.buildUponParameters()
            .setRendererDisabled(subtitleTracks[0].rendererIndex, true)
        )
      }
      this.subtitleTracks = subtitleTracks
      stateListeners.forEach { it.onSubtitleTracksChanged(this.subtitleTracks) }
    }
    // The base handler runs after the caches and track listeners are updated.
    super.onTracksChanged(tracks)
  }

  override fun onVolumeChanged(volume: Float) {
    super.onVolumeChanged(volume)
    // Each registered volume listener gets the new level after the base class has handled it.
    listeners.forEach { it.onVolumeChange(volume) }
  }

  // ── Lifecycle ──

  override fun release() {
    // Detaching first stops player events from reaching this adapter while it is torn down, and
    // the ads loader is released after the base release.
    player.removeListener(this)
    mediaSourceFactory = null
    super.release()
    adsLoader?.release()
  }

  // ── Tracks ──

  override fun setAudioTrack(id: Int) {
    // An unknown id is ignored, with no listener call.
    val track = audioTracks.find { it.id == id } ?: return
    val parametersBuilder = trackSelector.buildUponParameters()
    applyTrackOverride(track, parametersBuilder)
    stateListeners.forEach { it.onAudioTrackSelected(track) }
  }

  override fun setSubtitleTrack(id: String) {
    val track = subtitleTracks.find { it.id == id } ?: return
    val parametersBuilder = trackSelector.buildUponParameters()
    // This matches the trailing entry TrackListFactory appends, whose language is the same
    // literal. Selecting it only disables the text renderer and leaves any existing text override
    // in place.
    if (track.lang == "Captions off") {
      parametersBuilder.setRendererDisabled(track.rendererIndex, true)
      trackSelector.setParameters(parametersBuilder)
    } else {
      // The renderer is re-enabled in the same parameters that carry the override, since a new
      // subtitle list leaves it disabled.
      parametersBuilder.setRendererDisabled(track.rendererIndex, false)
      applyTrackOverride(track, parametersBuilder)
    }
    stateListeners.forEach { it.onSubtitleTrackSelected(track) }
  }

  override fun setVideoTrack(level: Int) {
    val track = videoTracks.find { it.level == level } ?: return
    val parametersBuilder = trackSelector.buildUponParameters()
    // Level -1 is the "auto" entry: drop any forced video selection
    if (track.level == -1) {
      // Removing the video overrides hands selection back to the selector, still bounded by any
      // max bitrate set earlier.
      parametersBuilder.clearOverridesOfType(C.TRACK_TYPE_VIDEO)
      trackSelector.setParameters(parametersBuilder)
    } else {
      applyTrackOverride(track, parametersBuilder)
    }
    stateListeners.forEach { it.onVideoTrackSelected(track) }
  }

  private fun applyTrackOverride(track: Track,
                                 parametersBuilder: DefaultTrackSelector.Parameters.Builder) {
    // With no mapping yet, or a renderer index past the mapped count, no override is added. The
    // builder, including any renderer enable from setSubtitleTrack, is still applied below.
    trackSelector.currentMappedTrackInfo?.let { mappedTrackInfo ->
      if (mappedTrackInfo.rendererCount > track.rendererIndex) {
        val rendererTrackGroup = mappedTrackInfo.getTrackGroups(track.rendererIndex)
        // Clearing overrides of the same type first leaves one forced track per type, and the
        // override picks the single format at track.index in the chosen group.
        parametersBuilder.clearOverridesOfType(track.getType())
        parametersBuilder.addOverride(
          TrackSelectionOverride(
            rendererTrackGroup[track.trackGroupIndex],
            track.index
          )
        )
      }
    }
    trackSelector.setParameters(parametersBuilder)
  }

  private fun initPlayer() {
    // Rebuilding first releases any existing player, ads loader and listener registration.
    if (hasPlayer()) { release() }

    val imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings()
    // IMA text follows the device's language code, such as "en".
    imaSdkSettings.language = Locale.getDefault().language

    val adsMediaFactory = AdsMediaFactory
    val adsLoader = adsMediaFactory.createImaAdsLoader(
      context, this, this, imaSdkSettings
    )
    val mediaSourceFactory = adsMediaFactory.createMediaSourceFactory(context, adsLoader)

    // These are stored before the player exists so that the ad view provider methods can use them.
    this.mediaSourceFactory = mediaSourceFactory
    this.adsLoader = adsLoader

    val player = ExoPlayer.Builder(context)
      .setTrackSelector(trackSelector)
      .setMediaSourceFactory(mediaSourceFactory)
      .build()

    this.player = player
    // The loader is bound to the same player that uses the media source factory built from it.
    adsLoader.setPlayer(player)
    player.addListener(this)
    // Runs only once the new player is stored and this adapter is registered on it.
    flushPendingListeners()
  }
}
