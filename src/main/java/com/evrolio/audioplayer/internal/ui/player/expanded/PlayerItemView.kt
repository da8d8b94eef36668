/*
 * Renders the expanded player's item details: a publication date, title, series line and a seek
 * slider with elapsed and remaining times, all read from flows on AudioPlayerViewModel.
 * PlayerItemView collects progress, duration and the current item and passes them down. A single
 * local progress state is shared by the slider and the time row. While the user drags, the slider
 * writes into that state and the time row stops copying model progress over it. On release the
 * model receives updateProgress and then a SeekTo action.
 */
package com.evrolio.audioplayer.internal.ui.player.expanded

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.audioplayer.colors.NEUTRAL_100
import app.audioplayer.colors.NEUTRAL_30
import app.resources2.StringIds
import app.player2.PlayerAction
import audioplayer.analytics.isRadio
import audioplayer.analytics.isTts
import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.min
import kotlin.math.roundToInt

@Composable
fun PlayerItemView(viewModel: AudioPlayerViewModel) {
    val progressState = viewModel.progress.collectAsState()
    // Seeded from the first collected progress only; later model updates reach this state through
    // renderProgressTextsRow, and only while no drag is in progress.
    val progress = remember { mutableLongStateOf(progressState.value) }
    val durationState = viewModel.duration.collectAsState()
    val selectedItem = viewModel.currentPlayerItem.collectAsState()

    return Column(verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.Start) {
        renderDate(
            selectedItem.value,
        )
        renderTitle(
            selectedItem.value,
        )
        renderSeries(
            selectedItem.value,
        )
        Spacer(modifier = Modifier.height(30.dp))
        renderProgressContainer(
            item = selectedItem.value,
            duration = durationState.value,
            progressState = progress,
            model = viewModel,
        )
    }
}

@Composable
private fun renderDate(selectedItem: EvroLioAudioPlayerItem?) {
    val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    // Falls back to today's date so the text always has content; when publishedAt is null the
    // color below turns transparent, so the line keeps its height but shows nothing.
    val date = selectedItem?.publishedAt ?: Date()
    val currentDate = sdf.format(date)

    Text(
        text = currentDate,
        color = if (selectedItem.isTts() || selectedItem.isRadio() || selectedItem?.publishedAt == null) Color.Transparent else AudioPlayerThemeAccessors.colors.secondaryTextColor,
        maxLines = 1,
        style = AudioPlayerThemeAccessors.typography.expandedPlayer.date,
    )
    Spacer(modifier = Modifier.height(6.dp))
}

@Composable
private fun renderProgressContainer(
    item: EvroLioAudioPlayerItem?,
    duration: Long?,
    progressState: MutableState<Long>,
    model: AudioPlayerViewModel,
) {
    // The dragging flag lives here so that the slider, which sets it, and the time row, which
    // reads it, see the same value.
    val isDraggingState = remember { mutableStateOf(false) }
    // With a null duration nothing is emitted, so neither the slider nor the time texts appear.
    duration?.let { d ->
    return@renderProgressContainer Column(
            modifier = Modifier.alpha(if (item.isRadio()) 0.0f else 1.0f),
            verticalArrangement = Arrangement.Top,
        ) {
            renderProgressSlider(
                duration = d,
                progressState = progressState,
                isDraggingState = isDraggingState,
                viewModel = model,
            )
            Spacer(modifier = Modifier.height(4.dp))
            renderProgressTextsRow(model, progressState, isDraggingState.value, d)
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun renderProgressSlider(
    duration: Long,
    progressState: MutableState<Long>,
    isDraggingState: MutableState<Boolean>,
    viewModel: AudioPlayerViewModel,
) {
    val selectedItem = viewModel.currentPlayerItem.collectAsState()
    // Turning off minimum interactive enforcement stops the Slider from growing to the minimum
    // touch-target size, so it takes only its own height.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        Box(modifier = Modifier) {
            // Unbounded wrapContentSize lets the inner box take a width wider than the parent's
            // constraints.
            Box(modifier = Modifier.wrapContentSize(unbounded = true)) {
                val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
                Box(modifier = Modifier.width((getPlayerFraction() * screenWidthDp).dp)) {
                    val modifier = Modifier.padding(horizontal = 8.dp)
                    // Slider value is a 0 to 1 fraction; for example, progress 30000 with duration
                    // 120000 gives 0.25. A zero duration is guarded to avoid dividing by zero.
                    val value = if (duration != 0L) progressState.value.toFloat() / duration.toFloat() else 0.0f
                    // Without an item the slider is disabled, its thumb is transparent and the
                    // track uses neutral colors.
                    val enabled = selectedItem.value != null
                    val colors = SliderDefaults.colors(
                        thumbColor = AudioPlayerThemeAccessors.colors.primary,
                        activeTrackColor = if (selectedItem.value == null) Color.Transparent else AudioPlayerThemeAccessors.colors.primary,
                        inactiveTrackColor = if (selectedItem.value == null) NEUTRAL_100 else AudioPlayerThemeAccessors.colors.primarySurface,
                        disabledThumbColor = Color.Transparent,
                    )
                    // Remembered with keys so a new duration yields a new lambda; a fraction of
                    // 0.25 with duration 120000 becomes progress 30000 ms.
                    val onValueChange: (Float) -> Unit = remember(isDraggingState, progressState, duration) {
                        { fraction: Float ->
                            isDraggingState.value = true
                            progressState.value = (fraction * duration.toFloat()).roundToInt().toLong()
                        }
                    }
                    // Order matters: clearing the flag first lets the time row resync from the
                    // model, and updateProgress sets the model to the dragged value before that
                    // resync happens. The seek target is clamped so it never passes the duration.
                    val onValueChangeFinished: () -> Unit = {
                        isDraggingState.value = false
                        viewModel.updateProgress(progressState.value)
                        viewModel.onPlayerEventAction(
                            PlayerAction.SeekTo(min(progressState.value, duration)),
                        )
                    }
                    Slider(value = value, onValueChange = onValueChange, modifier = modifier, enabled = enabled, onValueChangeFinished = onValueChangeFinished, colors = colors)
                }
            }
        }
    }
}

/**
 * Rounds milliseconds to the nearest whole second: 1499 becomes 1000 and 1500 becomes 2000.
 */
val Long.millisRounded: Long
    get() = this.div(1000.0).roundToInt().times(1000).toLong()

@Composable
private fun renderProgressTextsRow(model: AudioPlayerViewModel, progressState: MutableState<Long>, isDragging: Boolean, duration: Long) {
    val progressRaw = model.progress.collectAsState()
    // Outside a drag, the shared state follows model progress; during a drag, the user's value is
    // kept so the texts track the thumb.
    if (!isDragging) {
        val progressDuration = progressRaw.value
        progressState.value = progressDuration
    }
    val selectedItem = model.currentPlayerItem.collectAsState()
    // With no current item the time row is not emitted at all.
    selectedItem.value ?: return

    val (progressFormatted, durationFormatted) = formatProgressTimes(progressState.value, duration)

    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
        Text(
            text = progressFormatted,
            color = AudioPlayerThemeAccessors.colors.primaryTextColor,
            style = AudioPlayerThemeAccessors.typography.expandedPlayer.progress,
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = durationFormatted,
            color = NEUTRAL_30,
            style = AudioPlayerThemeAccessors.typography.expandedPlayer.timeToEnd,
        )
    }
}

@Composable
private fun renderSeries(selectedItem: EvroLioAudioPlayerItem?) {
    // An empty string stands in when there is no item; it is drawn transparent, as are TTS series
    // lines.
    val series = selectedItem?.seriesTitle ?: ""
    Text(
        text = series,
        color = if (selectedItem.isTts() || selectedItem == null) Color.Transparent else AudioPlayerThemeAccessors.colors.secondaryTextColor,
        maxLines = 1,
        style = AudioPlayerThemeAccessors.typography.expandedPlayer.series,
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun renderTitle(
    selectedItem: EvroLioAudioPlayerItem?,
) {
    // The extra spacer and the centered, full-width placeholder title below are used only when no
    // item is selected.
    if (selectedItem == null) {
        Spacer(modifier = Modifier.height(16.dp))
    }
    val title = selectedItem?.title ?: stringResource(StringIds.player_empty_title)

    // A real title scrolls as a marquee that effectively never stops, with a gap of one fifth of
    // the container width between repeats.
    Text(
        text = title,
        modifier = if (selectedItem != null) Modifier.basicMarquee(iterations = Int.MAX_VALUE, spacing = MarqueeSpacing.fractionOfContainer(1f / 5f)) else Modifier.fillMaxWidth(),
        color = AudioPlayerThemeAccessors.colors.primaryTextColor,
        maxLines = 1,
        style = AudioPlayerThemeAccessors.typography.expandedPlayer.title,
        textAlign = if (selectedItem != null) {
            TextAlign.Start
        } else {
            TextAlign.Center
        },
    )
    Spacer(modifier = Modifier.height(6.dp))
}

/**
 * Both values are rounded to whole seconds before formatting, so the two texts agree. For example,
 * progress 61400 and duration 183600 become 61000 and 184000, which gives "01:01" and "-02:03".
 * Elapsed time is clamped to the duration. A negative remaining time formats as "00:00".
 */
private fun formatProgressTimes(progress: Long, duration: Long): Pair<String, String> {
    val roundedDuration = duration.millisRounded
    val roundedProgress = progress.millisRounded
    return Pair(
        convertToMinuteSecondFormat(min(roundedProgress, roundedDuration)),
        "-" + convertToMinuteSecondFormat(roundedDuration - roundedProgress),
    )
}

/**
 * Zero or negative input gives "00:00". Hours appear only when nonzero: 3725000 ms is 3725 s,
 * which gives 1 hour, 2 minutes and 5 seconds and formats as "01:02:05".
 */
fun convertToMinuteSecondFormat(millis: Long): String {
    if (millis <= 0) return "00:00"
    val hours = millis / 1000 / 3600
    val minutes = (millis / 1000 % 3600) / 60
    val seconds = (millis / 1000) % 60
    val hh = String.format(Locale.getDefault(), "%02d", hours)
    val mm = String.format(Locale.getDefault(), "%02d", minutes)
    val ss = String.format(Locale.getDefault(), "%02d", seconds)
    return if (hours > 0) "$hh:$mm:$ss" else "$mm:$ss"
}
