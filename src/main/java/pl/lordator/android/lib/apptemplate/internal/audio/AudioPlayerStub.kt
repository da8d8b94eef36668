/*
 * Replaces the audio-player stub with the player layout and puts the shared player's UI in its
 * compose view. If no stub with that id is found, nothing happens.
 */
package pl.lordator.android.lib.apptemplate.internal.audio

import android.view.ViewStub

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView

import com.evrolio.audioplayer.external.EvroLioAudioPlayer

import pl.lordator.android.lib.apptemplate.R

internal object AudioPlayerStub {
    @JvmStatic
    fun replaceByAudioPlayer(activity: AppCompatActivity) {
        activity.findViewById<ViewStub>(R.id.audioPlayerStub)?.apply {
            layoutResource = R.layout.audio_player_layout
            inflate()
            // requireViewById throws if the inflated layout has no audioPlayer view.
            activity.requireViewById<ComposeView>(R.id.audioPlayer).setContent {
                EvroLioAudioPlayer.shared.view()
            }
        }
    }
}
