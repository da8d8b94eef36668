/*
 * Renders the sleep-timer controls: a title that shows only when the timer is set to stop at
 * episode end, a remaining-time line that shows only when a time is given, and three buttons that
 * pass increase, decrease and cancel requests to the view model. Both text lines stay in the
 * layout when hidden, because they are drawn in a transparent color rather than removed. The
 * composable holds no state of its own and redraws from its two parameters, while every change
 * goes through the view model.
 */
package com.evrolio.audioplayer.internal.ui.timer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel
import com.evrolio.audioplayer.internal.ui.common.RoundedSquareButton
import com.evrolio.audioplayer.internal.ui.player.expanded.getPlayerFraction
import com.evrolio.audioplayer.internal.ui.player.expanded.convertToMinuteSecondFormat
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors
import com.evrolio.audioplayer.internal.utils.TimeUtils
import app.resources2.StringIds
import app.audioplayer.colors.NEUTRAL_50

/**
 * Callers pass the current timer state. sleeperAtEpisodeEnd and sleeperTime are read
 * independently, so either text line, both or neither can be visible.
 */
@Composable
fun SleepTimerPreview(
    sleeperAtEpisodeEnd: Boolean,
    sleeperTime: Long?,
    viewModel: AudioPlayerViewModel
) {
    // The title uses this style, and the time line reads the same theme accessor again, so the two
    // lines always share one style.
    val sleeperTextStyle = AudioPlayerThemeAccessors.typography.expandedPlayer.sleeper

    // The title is always laid out; it is only hidden by a transparent color
    val sleeperTitle = stringResource(id = StringIds.sleeper_episode_finish)

    // The value is passed through TimeUtils.getSecondsToMillis before formatting, so it is treated
    // as seconds. A null time gives an empty string, which the transparent color below also hides.
    val sleeperTimeText = sleeperTime?.let {
        convertToMinuteSecondFormat(TimeUtils.getSecondsToMillis(it))
    } ?: ""

    // Fills all the space it is given and centres the title, time and button block both ways.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Upper-cased at draw time, so the string resource itself can keep any casing.
        Text(
            text = sleeperTitle.uppercase(),
            style = sleeperTextStyle,
            color = if (sleeperAtEpisodeEnd) AudioPlayerThemeAccessors.colors.primaryTextColor else Color.Transparent
        )
        // The 25.dp bottom padding separates the time from the buttons, and it stays even when the
        // time is hidden.
        Text(
            text = sleeperTimeText,
            modifier = Modifier.padding(bottom = 25.dp),
            style = AudioPlayerThemeAccessors.typography.expandedPlayer.sleeper,
            color = if (sleeperTime != null) AudioPlayerThemeAccessors.colors.primaryTextColor else Color.Transparent
        )
        // The button block's width is 72% of the fraction from getPlayerFraction(); for example, a
        // fraction of 0.9 gives 0.9 × 0.72 = 0.648 of the available width.
        Column(
            modifier = Modifier.fillMaxWidth(getPlayerFraction() * 0.72f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // ROW WITH INCREASE/DECREASE BUTTONS
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                // INCREASE SLEEPER BUTTON
                RoundedSquareButton(
                    text = stringResource(id = StringIds.sleeper_increase),
                    modifier = Modifier.weight(1f),
                    textColor = NEUTRAL_50,
                    action = { ->
                        viewModel.increaseSleeper()
                    }
                )

                // DECREASE SLEEPER BUTTON
                RoundedSquareButton(
                    text = stringResource(id = StringIds.sleeper_decrease),
                    modifier = Modifier.weight(1f),
                    textColor = NEUTRAL_50,
                    action = { ->
                        viewModel.decreaseSleeper()
                    }
                )
            }

            // DISABLE SLEEPER BUTTON
            RoundedSquareButton(
                text = stringResource(id = StringIds.sleeper_disabled),
                modifier = Modifier
                    .fillMaxWidth(),
                textColor = NEUTRAL_50,
                action = { ->
                    viewModel.cancelSleeper(true)
                }
            )
        }
    }
}
