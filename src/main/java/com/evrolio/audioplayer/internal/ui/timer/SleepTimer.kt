/*
 * Draws the sleep-timer button, whose tint follows two values collected from the view model:
 * whether an item is loaded and how many timer seconds remain. Tapping it sets showSleeper to true
 * only when an item is loaded, so with nothing loaded the button does nothing.
 */
package com.evrolio.audioplayer.internal.ui.timer

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.resources2.DrawableIds
import app.resources2.StringIds

import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel
import com.evrolio.audioplayer.internal.ui.player.expanded.PlayerControlButton
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors

@Composable
internal fun SleepTimer(
    showSleeper: MutableState<Boolean>,
    viewModel: AudioPlayerViewModel
) {
    val timerSeconds by viewModel.sleepTimerSeconds.collectAsState()
    val currentPlayerItem by viewModel.currentPlayerItem.collectAsState()
    val modifier = Modifier.size(40.dp)
    // The cases are checked in order, so having no item wins even while a timer runs, and a null
    // timer counts as zero, giving the normal tint.
    val iconTint = when {
        currentPlayerItem == null -> AudioPlayerThemeAccessors.colors.iconInactive
        (timerSeconds ?: 0L) > 0 -> AudioPlayerThemeAccessors.colors.primary
        else -> AudioPlayerThemeAccessors.colors.icon
    }

    PlayerControlButton(
        modifier = modifier,
        resourceId = DrawableIds.audioplayer_ic_sleeper,
        contentDescription = StringIds.content_description_sleeper,
        tint = iconTint,
        onClick = {
            if (currentPlayerItem != null) {
                showSleeper.value = true
            }
        }
    )
}
