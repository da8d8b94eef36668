/*
 * Receives the custom commands that IxrilioService sends to the MediaController and turns them
 * into callbacks on the same listener sets and state holder that MediaControllerPlayer owns. Ad
 * events arrive under one action with the event name as the value, track events carry Parcelable
 * tracks or track lists, and playback state arrives as the name of an Ixrilio.State constant.
 * Payloads are read from command.customExtras, not from args. Actions and ad-event names that it
 * doesn't recognise do nothing, and the default result from the superclass is returned in every
 * case.
 */
package com.ixrilio.android.player.internal.player.mediacontroller

import android.os.Bundle
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import com.ixrilio.android.player.Ixrilio
import com.ixrilio.android.player.internal.flowplayerview.StateHolder
import com.ixrilio.android.player.internal.PlayerControl.AdListener2
import com.ixrilio.android.player.internal.PlayerControl.PlaybackListener
import com.ixrilio.android.player.track.model.AudioTrack
import com.ixrilio.android.player.track.model.SubtitleTrack
import com.ixrilio.android.player.track.model.VideoTrack
import com.google.ads.interactivemedia.v3.api.AdError
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CopyOnWriteArraySet

internal class PlayerCommandListener(
    private val eventListeners: CopyOnWriteArraySet<PlaybackListener>,
    private val adEventListeners: CopyOnWriteArraySet<AdListener2>,
    private val stateHolder: StateHolder,
) : MediaController.Listener {

    override fun onCustomCommand(
        controller: MediaController,
        command: SessionCommand,
        args: Bundle,
    ): ListenableFuture<SessionResult> {
        // Each branch reads its payload inside the forEach, so with no registered listeners
        // nothing is read and a missing extra goes unnoticed.
        when (command.customAction) {
            "com.ixrilio.android.ON_AD_EVENT" ->
                when(command.customExtras.getString("com.ixrilio.android.VALUE")) {
                    "com.ixrilio.android.ON_AD_BREAK_START" -> adEventListeners.forEach{it.onContentPaused()}
                    "com.ixrilio.android.ON_AD_RESUME" -> adEventListeners.forEach{it.onResumed()}
                    "com.ixrilio.android.ON_AD_COMPLETE" -> adEventListeners.forEach{it.onCompleted()}
                    "com.ixrilio.android.ON_AD_BREAK_COMPLETE" -> adEventListeners.forEach{it.onContentResumed()}
                    "com.ixrilio.android.ON_AD_CLICK" -> adEventListeners.forEach{it.onClicked()}
                    "com.ixrilio.android.ON_AD_ERROR" -> adEventListeners.forEach{
                        // The cast throws when the error extra is missing or holds something other
                        // than an AdError.
                        val value = command.customExtras.getSerializable("com.ixrilio.android.AD_ERROR_CONTENT_KEY") as AdError
                        it.onAdFailed(value)
                    }
                    "com.ixrilio.android.ON_AD_PAUSE" -> adEventListeners.forEach{it.onPaused()}
                    "com.ixrilio.android.ON_AD_START" ->  adEventListeners.forEach{it.onStarted()}
                    "com.ixrilio.android.ON_AD_SKIP" ->  adEventListeners.forEach{it.onSkipped()}
                }

            "com.ixrilio.android.ON_AUDIO_TRACK_SELECT" -> eventListeners.forEach {
                // The not-null assertion throws when the track extra is absent, which ends the
                // loop partway, so later listeners miss the event.
                val value = command.customExtras.getParcelable<AudioTrack>("com.ixrilio.android.VALUE")!!
                it.onAudioTrackSelected(value)
            }

            "com.ixrilio.android.ON_SUBTITLE_TRACK_SELECT" -> eventListeners.forEach {
                val value = command.customExtras.getParcelable<SubtitleTrack>("com.ixrilio.android.VALUE")!!
                it.onSubtitleTrackSelected(value)
            }

            "com.ixrilio.android.ON_VIDEO_TRACK_SELECT" -> eventListeners.forEach {
                val value = command.customExtras.getParcelable<VideoTrack>("com.ixrilio.android.VALUE")!!
                it.onVideoTrackSelected(value)
            }

            "com.ixrilio.android.ON_VIDEO_TRACKS" -> eventListeners.forEach {
                // A present but empty list is passed on as an empty track list, while a missing
                // list throws through the assertion.
                val value =
                    command.customExtras.getParcelableArrayList<VideoTrack>("com.ixrilio.android.VALUE")!!
                it.onVideoTracksChanged(value)
            }

            "com.ixrilio.android.ON_AUDIO_TRACKS" -> eventListeners.forEach {
                val value =
                    command.customExtras.getParcelableArrayList<AudioTrack>("com.ixrilio.android.VALUE")!!
                it.onAudioTracksChanged(value)
            }

            "com.ixrilio.android.ON_SUBTITLE_TRACKS" -> eventListeners.forEach {
                val value = command.customExtras.getParcelableArrayList<SubtitleTrack>(
                    "com.ixrilio.android.VALUE"
                )!!
                it.onSubtitleTracksChanged(value)
            }

            "com.ixrilio.android.ON_PLAYBACK_STATE_CHANGE" -> {
                // valueOf throws IllegalArgumentException when the string names no
                // Ixrilio.State constant, and the assertion throws when the extra is absent;
                // both escape this method.
                val stateString = command.customExtras.getString("com.ixrilio.android.VALUE")!!
                // The new state goes to the shared StateHolder rather than to the playback
                // listeners.
                stateHolder.update(playbackState = Ixrilio.State.valueOf(stateString))
            }
        }
        // Custom commands get the default result from the superclass, whichever branch ran and
        // whether or not any branch matched.
        return super.onCustomCommand(controller, command, args)
    }
}
