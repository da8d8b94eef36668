/*
 * Shows a modal sheet for setting a sleep timer. It reads the duration, progress, remaining timer
 * seconds and end-of-episode flag from the view model's flows. It offers three ways to set the
 * timer: a scrolling picker over the configured range, a row of preset buttons, and an "at episode
 * finish" button that appears only for non-radio items when the queue is enabled and the duration
 * is known. Each choice hides the sheet and clears `showSleeper`. It then either passes minutes
 * parsed from a picker-style label to `setSleeper` or calls `setSleeperOnAudioFinish`.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.evrolio.audioplayer.internal.ui.timer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.audioplayer.colors.NEUTRAL_100
import app.audioplayer.colors.NEUTRAL_30
import app.audioplayer.colors.NEUTRAL_50
import app.audioplayer.colors.NEUTRAL_90

import app.resources2.StringIds

import audio.player.config.baseConfiguration

import audioplayer.analytics.isRadio

import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel
import com.evrolio.audioplayer.internal.ui.common.RoundedSquareButton
import com.evrolio.audioplayer.internal.ui.common.SelectableBottomSheet
import com.evrolio.audioplayer.internal.ui.common.rememberPickerState
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors
import com.evrolio.audioplayer.internal.utils.getCeilMillisToMinutes
import com.evrolio.audioplayer.internal.utils.getCeilToMinutes

import kotlinx.coroutines.launch

@Composable
fun SleepTimerBottomSheet(
    showSleeper: MutableState<Boolean>,
    item: EvroLioAudioPlayerItem?,
    viewModel: AudioPlayerViewModel
) {
    // Skipping the partial state means the sheet is either fully expanded or hidden, never half
    // open.
    val sleeperState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Holds the selected picker label as a string. The action button title, the action handler and
    // the preset buttons all read or write it.
    val sleeperPickerState = rememberPickerState()
    val scope = rememberCoroutineScope()
    // The initial scroll position is the stored picker value minus one, so a stored value of 5
    // starts the list at index 4.
    val listState = rememberLazyListState(
        viewModel.getTimerPickerValue().asPickerIndex()
    )
    val duration by viewModel.duration.collectAsState()
    val progress by viewModel.progress.collectAsState()
    val sleeperTime by viewModel.sleepTimerSeconds.collectAsState()
    val sleeperAtEpisodeEnd by viewModel.sleeperAtEpisodeEnd.collectAsState()
    // Runs again whenever `showSleeper.value` flips. On each run it scrolls to the stored value
    // minus one, clamped at 0, so a stored value of 0 still lands on index 0.
    LaunchedEffect(showSleeper.value) {
        listState.animateScrollToItem(
            (viewModel.getTimerPickerValue() - 1).coerceAtLeast(0)
        )
    }

    SelectableBottomSheet(
        title = stringResource(StringIds.sleeper_title),
        actionButtonTitle = stringResource(StringIds.sleeper_timer_set, sleeperPickerState.selectedItem),
        startIndex = viewModel.getTimerPickerValue().asPickerIndex(),
        onActionButtonPressed = {
            val selectedItem = sleeperPickerState.selectedItem.extractedMinutes()
            scope.launch {
                // `hide()` suspends until the slide-out animation ends, so the flag is cleared
                // only after the sheet has animated away. `setSleeper` below runs at once and does
                // not wait for this coroutine.
                sleeperState.hide()
                showSleeper.value = false
            }
            viewModel.setSleeper(selectedItem, true)
        },
        pickerValues = baseConfiguration.sleepTimer.pickerRange.map {
            // Each label starts with the number followed by a space. `extractedMinutes` depends on
            // that layout to turn the chosen label back into minutes.
            stringResource(StringIds.sleeper_suffix, it)
        },
        sheetState = sleeperState,
        pickerState = sleeperPickerState,
        state = listState,
        bottomSheetShown = showSleeper,
        topContent = {
            val sleeperTimerValue = sleeperTime
            if (sleeperTimerValue != null) {
                // Shown only while a timer value exists. The wording depends on whether the timer
                // is tied to the episode end, and the seconds are passed through
                // `getCeilToMinutes`.
                Text(
                    text = if (sleeperAtEpisodeEnd) {
                        stringResource(
                            StringIds.sleeper_remaining_time_episode_finish,
                            sleeperTimerValue.getCeilToMinutes()
                        )
                    } else {
                        stringResource(
                            StringIds.sleeper_remaining_time,
                            sleeperTimerValue.getCeilToMinutes()
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 2.dp),
                    color = AudioPlayerThemeAccessors.colors.primaryTextColor,
                    textAlign = TextAlign.Center,
                    style = AudioPlayerThemeAccessors.typography.bottomSheet.subtitle
                )
            }
        },
        content = {
            if (!item.isRadio() && baseConfiguration.isQueueEnabled) {
                // The local copy lets the delegated state value be smart-cast to non-null.
                val durationValue = duration
                if (durationValue != null) {
                    // The label shows the minutes left in the episode, computed from the current
                    // duration and progress.
                    RoundedSquareButton(
                        text = stringResource(
                            StringIds.sleeper_at_episode_finish,
                            viewModel.getMinutesTillEpisodeFinish(
                                durationValue,
                                progress
                            )
                        ),
                        textColor = if (isSystemInDarkTheme()) {
                            // Text and background colours switch on the system dark theme rather
                            // than on the player theme.
                            NEUTRAL_50
                        } else {
                            NEUTRAL_30
                        },
                        backgroundColor = if (isSystemInDarkTheme()) {
                            NEUTRAL_100.copy(alpha = 0.4f)
                        } else {
                            NEUTRAL_90
                        },
                        style = AudioPlayerThemeAccessors.typography.roundedButtonBold,
                        modifier = Modifier
                            .fillMaxWidth(),
                        action = {
                            scope.launch {
                                sleeperState.hide()
                                showSleeper.value = false
                                // Unlike the picker action, this call runs inside the coroutine,
                                // so it happens only after the sheet has hidden.
                                viewModel.setSleeperOnAudioFinish()
                            }
                        })

                    // The spacer exists only together with the episode-finish button, so no gap
                    // appears when that button is absent.
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each preset is shown as-is on its button, but it is wrapped in the picker's
                // suffix format before it is stored.
                val pickerItems = baseConfiguration.sleepTimer.predefinedValues
                pickerItems.forEach { i ->
                    val text = stringResource(StringIds.sleeper_suffix, i)
                    RoundedSquareButton(
                        text = i,
                        textColor = if (isSystemInDarkTheme()) {
                            NEUTRAL_50
                        } else {
                            NEUTRAL_30
                        },
                        backgroundColor = if (isSystemInDarkTheme()) {
                            NEUTRAL_100.copy(alpha = 0.4f)
                        } else {
                            Color.Transparent
                        },
                        modifier = Modifier
                            .weight(1f),
                        action = {
                            scope.launch {
                                // Writing the formatted label makes the picker state match the
                                // picker's own format, which is then parsed straight back into
                                // minutes.
                                sleeperPickerState.selectedItem = text
                                sleeperState.hide()
                                showSleeper.value = false
                                val selectedItem =
                                    sleeperPickerState.selectedItem.extractedMinutes()
                                // Uses the same path as the main action button, but only after the
                                // sheet has hidden.
                                viewModel.setSleeper(selectedItem, true)
                            }
                        }
                    )
                }
            }
        })
}

/**
 * Turns a one-based picker value into a zero-based list index, e.g. 1 becomes 0.
 */
private fun Int.asPickerIndex(): Int = this - 1

// Reads the leading number of a picker label such as "15 min".
private fun String.extractedMinutes(): Int {
    // Throws `NumberFormatException` if the first space-separated token is not an integer.
    return split(" ")[0].toInt()
}

/**
 * An extension on the view model that uses neither the receiver nor any Compose state.
 */
@Composable
private fun AudioPlayerViewModel.getMinutesTillEpisodeFinish(
    duration: Long,
    progress: Long
): Long {
    // Remaining milliseconds are the duration minus the progress. For example, 600000 − 90000 =
    // 510000 ms, which is 8.5 minutes before the minute conversion is applied.
    return (duration - progress).getCeilMillisToMinutes()
}
