/*
 * Shows a modal bottom sheet for choosing playback speed. It pairs a scrolling picker of speed
 * labels with a row of preset buttons. The picker opens on the label for the view model's current
 * speed. Every picker change or preset tap sends the parsed speed to the view model right away.
 * The ready button and a dismissal both end with a call to playbackSpeedSet.
 */
package com.evrolio.audioplayer.internal.ui.playback_speed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import audio.player.config.baseConfiguration

import app.audioplayer.colors.NEUTRAL_100
import app.audioplayer.colors.NEUTRAL_30
import app.audioplayer.colors.NEUTRAL_50

import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel
import com.evrolio.audioplayer.internal.ui.common.rememberPickerState
import com.evrolio.audioplayer.internal.ui.common.RoundedSquareButton
import com.evrolio.audioplayer.internal.ui.common.SelectableBottomSheet

import app.resources2.StringIds

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PlaybackSpeedBottomSheet(
    isVisible: MutableState<Boolean>,
    viewModel: AudioPlayerViewModel
) {
    val currentSpeed = viewModel.playbackSpeed.collectAsState().value
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val pickerState = rememberPickerState()
    val scope = rememberCoroutineScope()
    // Builds labels from startValue up to endValue in 0.1 steps, each formatted and suffixed with
    // "x", so a start of 0.5 gives "0.5x", "0.6x" and so on, depending on the formatter.
    val items = generateSequence(baseConfiguration.playbackSpeed.startValue) { it + 0.1f }
        .takeWhile { it <= baseConfiguration.playbackSpeed.endValue }
        .toList().map { "${it.getFormattedDecimalPlaybackSpeed()}x" }

    // Labels may use a comma as the decimal separator, so it is swapped for a dot before
    // getToPlaybackSpeedFloat parses the string, which still carries its "x" suffix.
    fun applyPickedSpeed(picked: String) = viewModel.updatePlaybackSpeed(picked.replace(",", ".").getToPlaybackSpeedFloat())

    // The title formats in the picker's selected label. The start index looks up the current
    // speed's label with its dot turned into a comma; on a miss (-1) it uses the label of the
    // configured default picker value.
    SelectableBottomSheet(
        title = stringResource(
            StringIds.playback_speed_title,
            pickerState.selectedItem
        ),
        actionButtonTitle = stringResource(StringIds.playback_speed_ready),
        startIndex = items.indexOf(currentSpeed.getFormattedDecimalPlaybackSpeed().replace(".", ",") + "x")
            .let { if (it < 0) items.indexOf(baseConfiguration.playbackSpeed.defaultPickerValue.getFormattedDecimalPlaybackSpeed() + "x") else it },
        onActionButtonPressed = {
            scope.launch {
                // hide() suspends until the sheet's hide animation finishes, so the visibility
                // flag is cleared and playbackSpeedSet is called only after that.
                sheetState.hide()
                isVisible.value = false
                viewModel.playbackSpeedSet()
            }
        },
        pickerValues = items,
        sheetState = sheetState,
        pickerState = pickerState,
        bottomSheetShown = isVisible,
        onPickerValueChanged = { applyPickedSpeed(it) },
        onBottomSheetDismissed = { viewModel.playbackSpeedSet() },
        content = { listState ->
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each preset becomes one equal-weight button labelled the same way as the picker
                // items.
                baseConfiguration.playbackSpeed.predefinedValues.forEach {
                    val text = "${it.getFormattedDecimalPlaybackSpeed()}x"
                    RoundedSquareButton(
                        text = text,
                        modifier = Modifier.weight(1f),
                        textColor = if (isSystemInDarkTheme()) NEUTRAL_50 else NEUTRAL_30,
                        backgroundColor = if (isSystemInDarkTheme()) NEUTRAL_100.copy(
                            alpha = 0.4f
                        ) else Color.Transparent
                    ) {
                        // The selected label is set first so the title updates. The picker then
                        // scrolls to that label's index, and the speed is applied from the preset
                        // value with "x" appended, matching the picker's string form.
                        scope.launch {
                            pickerState.selectedItem = text
                            val index = items.indexOf(text)
                            listState.animateScrollToItem(index)
                            applyPickedSpeed("${it}x")
                        }
                    }
                }
            }
        }
    )
}
