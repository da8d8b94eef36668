/*
 * Owns a MediaSessionCompat and turns transport commands into session playback states. Media
 * buttons reach the session through MediaButtonReceiver and onStartCommand, and a becoming-noisy
 * broadcast calls pause. Those paths and the session callback all call the open methods pause,
 * resume, stop, skipToNext and skipToPrevious, which subclasses extend to drive a player. onCreate
 * must run first, since it builds the session every other method uses.
 */
package pl.lordator.android.lib.audioplayer.internal.service

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import pl.lordator.android.lib.audioplayer.AudioPlayerConfiguration
import pl.lordator.android.lib.audioplayer.internal.utils.AudioPlaybackStateUtils
import pl.lordator.android.lib.audioplayer.internal.utils.PendingIntentSupport
import pl.lordator.android.lib.audioplayer.internal.utils.debug

abstract class MediaSessionService : MediaBrowserServiceCompat() {

    /**
     * Assigned only in initMediaSession; any use before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaSessionCompat: MediaSessionCompat

    private fun initMediaSession() {
        val mediaButtonReceiver = ComponentName(applicationContext, MediaButtonReceiver::class.java)
        mediaSessionCompat = MediaSessionCompat(applicationContext, AudioPlayerConfiguration.mediaSessionTag, mediaButtonReceiver, null)
        mediaSessionCompat.setCallback(mediaSessionCallback)
        mediaSessionCompat.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS or MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS)
        val intent = Intent(Intent.ACTION_MEDIA_BUTTON)
        intent.setClass(this, MediaButtonReceiver::class.java)
        // Button presses arrive as ACTION_MEDIA_BUTTON broadcasts to MediaButtonReceiver, which
        // passes them on to this service's onStartCommand.
        val pi = PendingIntentSupport.getBroadcast(this, intent)
        mediaSessionCompat.setMediaButtonReceiver(pi)
        // Publishing the token lets browser clients connect to this session.
        sessionToken = mediaSessionCompat.sessionToken
    }

    private fun initNoisyReceiver() {
        val filter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        registerReceiver(noisyReceiver, filter)
    }

    // Pauses playback when audio output becomes noisy (e.g. headphones unplugged)
    private val noisyReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            debug("onReceive() called with context = [$context], intent = [$intent]")
            pause()
        }
    }

    /**
     * Each callback runs the matching open method before the default Callback handling, so
     * subclass overrides see every command.
     */
    private val mediaSessionCallback = object : MediaSessionCompat.Callback() {
        override fun onPause() {
            debug("onPause() called with ")
            pause()
            super.onPause()
        }

        override fun onPlay() {
            debug("onPlay() called with ")
            resume()
            super.onPlay()
        }

        override fun onStop() {
            debug("onStop() called with ")
            stop()
            super.onStop()
        }

        override fun onSkipToNext() {
            debug("onSkipToNext() called with ")
            skipToNext()
            super.onSkipToNext()
        }

        override fun onSkipToPrevious() {
            debug("onSkipToPrevious() called with ")
            skipToPrevious()
            super.onSkipToPrevious()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Passes media button intents to the session, which dispatches them to
        // mediaSessionCallback.
        MediaButtonReceiver.handleIntent(mediaSessionCompat, intent)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes initNoisyReceiver and initMediaSession; after release the session must not be
        // used again.
        unregisterReceiver(noisyReceiver)
        mediaSessionCompat.release()
    }

    override fun onGetRoot(s: String, i: Int, bundle: Bundle?): BrowserRoot? {
        debug("onGetRoot() called with s = [$s], i = [$i], bundle = [$bundle]")
        // A null root makes the service refuse browse connections.
        return null
    }

    override fun onLoadChildren(s: String, result: Result<List<MediaBrowserCompat.MediaItem>>) {
        debug("onLoadChildren() called with s = [$s], result = [$result]")
    }

    private fun setMediaPlaybackState(state: Int) {
        val builder : PlaybackStateCompat.Builder = PlaybackStateCompat.Builder()
        // Only STATE_PLAYING counts as playing; paused, stopped and skipping states all pass false
        // to the speed and action helpers.
        val isPlaying = state == PlaybackStateCompat.STATE_PLAYING
        val playbackSpeed = AudioPlaybackStateUtils.getPlaybackSpeed(isPlaying)
        builder.setActions(AudioPlaybackStateUtils.getPlaybackAction(isPlaying))
        // Position is reported as unknown, so no playback position is published with the state.
        builder.setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, playbackSpeed)
        mediaSessionCompat.setPlaybackState(builder.build())
    }

    /**
     * The receiver and callback are property initializers, so both already exist when these init
     * steps register them.
     */
    override fun onCreate() {
        super.onCreate()
        initMediaSession()
        initNoisyReceiver()
    }

    /**
     * Sets a caller-built state directly, replacing whatever setMediaPlaybackState last published
     * until the next transport call.
     */
    fun setPlaybackState(state: PlaybackStateCompat) {
        debug("setPlaybackState() called with state = [$state]")
        mediaSessionCompat.setPlaybackState(state)
    }

    fun setMediaSessionMeta(metadata: MediaMetadataCompat?) {
        debug("setMediaSessionMeta() called with metadata = [${metadata?.getString(MediaMetadataCompat.METADATA_KEY_TITLE)}]")
        mediaSessionCompat.setMetadata(metadata)
    }

    fun play() {
        // Only play activates the session; resume keeps the current active flag, so a resume after
        // stop leaves the session inactive.
        mediaSessionCompat.isActive = true
        setMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING)
    }

    open fun resume() {
        debug("resume() called with ")
        setMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING)
    }


    open fun pause() {
        debug("pause() called with ")
        setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED)
    }

    open fun stop() {
        debug("stop() called with ")
        mediaSessionCompat.isActive = false
        setMediaPlaybackState(PlaybackStateCompat.STATE_STOPPED)
    }

    open fun skipToNext() {
        debug("skipToNext() called with ")
        // Skipping states are published as not playing; the next call to play or resume replaces
        // them.
        setMediaPlaybackState(PlaybackStateCompat.STATE_SKIPPING_TO_NEXT)
    }

    open fun skipToPrevious() {
        debug("skipToPrevious() called with ")
        setMediaPlaybackState(PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS)
    }
}
