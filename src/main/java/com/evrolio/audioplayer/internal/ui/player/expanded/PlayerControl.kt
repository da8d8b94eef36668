/*
 * Lays out the expanded player's control row (playback speed, skip back, play/pause, skip forward
 * and sleep timer), all driven by one AudioPlayerViewModel. Duration and the current item are
 * collected from view-model flows and passed down, so the row recomposes when either changes. The
 * seek buttons read the view model's progress and write a clamped position back through
 * updateProgress. The two MutableState flags are shared between the row controls and the bottom
 * sheets drawn after the row.
 */
package com.evrolio.audioplayer.internal.ui.player.expanded

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.player2.PlayerAction
import app.resources2.DrawableIds
import app.resources2.StringIds
import audio.player.config.baseConfiguration
import audioplayer.analytics.MediaTypes
import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel
import com.evrolio.audioplayer.internal.ui.playback_speed.PlaybackSpeed
import com.evrolio.audioplayer.internal.ui.playback_speed.PlaybackSpeedBottomSheet
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors
import com.evrolio.audioplayer.internal.ui.timer.SleepTimer
import com.evrolio.audioplayer.internal.ui.timer.SleepTimerBottomSheet

@Composable
public fun PlayerControl(
    showSleeper: MutableState<Boolean>,
    showPlaybackSpeed: MutableState<Boolean>,
    viewModel: AudioPlayerViewModel,
) {
    // Duration is nullable; Forward uses it as the upper bound for seeking and does nothing while
    // it is null.
    val duration: Long? by viewModel.duration.collectAsState()
    val item: EvroLioAudioPlayerItem? by viewModel.currentPlayerItem.collectAsState()

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        PlaybackSpeed(
            showPlaybackSpeed = showPlaybackSpeed,
            item = item,
            viewModel = viewModel,
        )
        Backward(
            playerItem = item,
            viewModel = viewModel,
        )

        PlayPauseButton(
            viewModel = viewModel,
            size = 60,
            tintInactive = AudioPlayerThemeAccessors.colors.iconInactive,
        )

        Forward(
            playerItemDuration = duration,
            playerItem = item,
            viewModel = viewModel,
        )
        SleepTimer(showSleeper, viewModel)
    }

    // The sheets sit outside the Row, so they are not laid out as row children; each receives the
    // same state flag as its matching row control.
    SleepTimerBottomSheet(showSleeper, item, viewModel)
    PlaybackSpeedBottomSheet(showPlaybackSpeed, viewModel)
}

@Composable
private fun Backward(
    playerItem: EvroLioAudioPlayerItem?,
    viewModel: AudioPlayerViewModel,
) {
    PlayerControlButton(
        modifier = Modifier.size(40.dp),
        resourceId = DrawableIds.audioplayer_ic_backward,
        contentDescription = StringIds.content_description_backward,
        tint = if (playerItem != null && !MediaTypes.isRadio(playerItem)) {
            AudioPlayerThemeAccessors.colors.icon
        } else {
            AudioPlayerThemeAccessors.colors.iconInactive
        },
        onClick = {
            // Seeking is not possible for radio streams
            if (!MediaTypes.isRadio(playerItem) && playerItem != null) {
                // Rewinds by backwardOffsetInMs, clamped at zero; e.g. with progress 3000 ms and
                // an offset of 10000 ms the new position is 0, not -7000.
                viewModel.updateProgress(
                    maxOf(
                        viewModel.progress.value -
                            baseConfiguration.backwardOffsetInMs, 0L,
                    ),
                )
                // After the position is set, a Resume action is sent to the player.
                viewModel.onPlayerEventAction(event = PlayerAction.Resume)
            }
        },
    )
}

@Composable
private fun Forward(
    playerItemDuration: Long?,
    playerItem: EvroLioAudioPlayerItem?,
    viewModel: AudioPlayerViewModel,
) {
    PlayerControlButton(
        modifier = Modifier.size(40.dp),
        resourceId = DrawableIds.audioplayer_ic_forward,
        contentDescription = StringIds.content_description_forward,
        tint = if (playerItem != null && !MediaTypes.isRadio(playerItem)) {
            AudioPlayerThemeAccessors.colors.icon
        } else {
            AudioPlayerThemeAccessors.colors.iconInactive
        },
        onClick = {
            // Seeking is not possible for radio streams; the duration caps the new position
            if (!MediaTypes.isRadio(playerItem) && playerItem != null) {
                // Without a known duration the click is ignored, since there is no bound to clamp
                // the new position to.
                playerItemDuration?.let {
                    // Advances by forwardOffsetInMs but never past the duration; e.g. with
                    // progress 55000 ms, an offset of 10000 ms and a duration of 60000 ms the new
                    // position is 60000.
                    viewModel.updateProgress(
                        minOf(
                            baseConfiguration.forwardOffsetInMs +
                                viewModel.progress.value, it,
                        ),
                    )
                    // This action is sent only when a duration was available and the position was
                    // updated.
                    viewModel.onPlayerEventAction(event = PlayerAction.SkipPrevious)
                }
            }
        },
    )
}
