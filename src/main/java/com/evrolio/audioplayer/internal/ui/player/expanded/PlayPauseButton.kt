/*
 * Draws a round play/pause control from the view model's playing, buffering and current-item
 * flows. Each flow is collected as Compose state, so any change recomposes the button. A gradient
 * ring spins behind the button while an item buffers. The icon and tint follow the item and
 * playing state, and a tap sends a play-pause action only when an item is loaded.
 */
package com.evrolio.audioplayer.internal.ui.player.expanded

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.player2.PlayerAction
import app.resources2.DrawableIds
import app.resources2.StringIds
import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors

@Composable
internal fun PlayPauseButton(
    size: Int,
    tint: Color = AudioPlayerThemeAccessors.colors.icon,
    tintInactive: Color,
    viewModel: AudioPlayerViewModel
) {
    val isPlaying by viewModel.isPlaying.collectAsState()
    val isBuffering by viewModel.isBuffering.collectAsState()
    val playerItem: EvroLioAudioPlayerItem? by viewModel.currentPlayerItem.collectAsState()

    val infiniteTransition = rememberInfiniteTransition(label = "PlayPauseButtonRotation")
    // The angle runs from 0 to 360 and restarts every 1000 ms, so the ring turns once per second
    // for as long as it is shown.
    val sweepAngle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1000
                0f at 0
                360f at 1000
            },
            repeatMode = RepeatMode.Restart,
        ), label = "PlayPauseButtonRotation"
    )
    val progressIndicatorGradient = AudioPlayerThemeAccessors.colors.gradients.progressIndicator

    Box {
        // Rotating gradient ring shown while the current item is buffering
        if (playerItem != null && isBuffering) {
            // matchParentSize gives the canvas the Box's size, and that size comes from the
            // button's size.dp.
            Canvas(
                Modifier
                    .matchParentSize()
                    .rotate(sweepAngle)
            ) {
                // The stroke width is size divided by 7 in integer math, so a size of 48 gives a 6
                // dp ring.
                drawCircle(
                    brush = progressIndicatorGradient,
                    style = Stroke(width = (size / 7).dp.toPx())
                )
            }
        }

        PlayerControlButton(
            Modifier
                .size(size.dp),
            when {
                // When no item is loaded the play icon shows. Playing or buffering shows pause, so
                // pause appears during buffering even before playback starts.
                playerItem == null -> DrawableIds.audioplayer_ic_play
                isPlaying -> DrawableIds.audioplayer_ic_pause
                isBuffering -> DrawableIds.audioplayer_ic_pause
                else -> DrawableIds.audioplayer_ic_play
            },
            StringIds.content_description_play_pause,
            if (playerItem == null) tintInactive else tint,
            false,
            {
                if (playerItem != null) {
                    // Sends the opposite of isPlaying: a tap while playing asks for pause (false),
                    // and any other tap asks for play (true).
                    viewModel.onPlayerEventAction(PlayerAction.PlayPause(!isPlaying))
                }
            }
        )
    }
}
