package com.evrolio.audioplayer.internal.ui.player.collapsed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.audioplayer.colors.NEUTRAL_50
import app.resources2.DrawableIds
import com.evrolio.audioplayer.external.EvroLioAudioPlayer
import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel
import com.evrolio.audioplayer.internal.ui.player.download.DownloadState
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors
import kotlinx.coroutines.delay
import kotlin.random.Random

/**
 * Component describing the collapsed player's item title and series (if present)
 *
 * @param id the collapsed player item id
 * @param title the collapsed player item title
 * @param series the collapsed player item series (if present)
 * @param mediaType the collapsed player item media type
 * @param viewModel the view model containing the media state
 * @param withEqualizer a boolean indicating if the view should contain an animated equalizer at it's start, indicating if the player is playing
 * @param withDownloadIcon a boolean indicating if the view should contain an downloaded icon at it's start, indicating if the item is downloaded
 * @param withMarquee a boolean indicating if the text should display a marquee in case the item's title is too large
 * @param titleColor the text color for the title
 * @param seriesColor the text color for the series
 */
@Composable internal fun CollapsedPlayerItemView(
    id: String, title: String, series: String?, mediaType: String,
    viewModel: AudioPlayerViewModel, withEqualizer: Boolean, withDownloadIcon: Boolean = false, withMarquee: Boolean = false,
    titleColor: Color = AudioPlayerThemeAccessors.colors.primaryTextColor, seriesColor: Color = NEUTRAL_50
) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Equalizer(viewModel, withEqualizer)
        DownloadedIcon(id, withDownloadIcon)
        // The title is kept to one line, so without the marquee a long title ends in an ellipsis.
        Text(text = title, modifier = Modifier.conditionalMarquee(withMarquee), style = AudioPlayerThemeAccessors.typography.collapsedPlayer.title,
            color = titleColor, textAlign = TextAlign.Start, overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
    // Do not present the series if the media type is a TTS' one
    series.takeIf { it != null && mediaType != "tts" }?.let {
        Spacer(modifier = Modifier.height(4.dp))
        Text(text = it, style = AudioPlayerThemeAccessors.typography.collapsedPlayer.series, color = seriesColor, textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
}

/**
 * Component describing the download icon visible only for the downloaded player's item
 *
 * @param id the collapsed player item id
 * @param withDownloadIcon a boolean indicating if the view may contain the downloaded icon
 */
@Composable private fun DownloadedIcon(id: String, withDownloadIcon: Boolean) {
    if (withDownloadIcon) {
        // Only the entry for this id is read. A missing id gives null, and no icon or spacer is
        // drawn.
        EvroLioAudioPlayer.shared.downloadActionsListener.downloadStatus.collectAsState().value[id].takeIf { it is DownloadState.Finished }?.let {
            Icon(painter = painterResource(id = DrawableIds.audioplayer_ic_downloaded), modifier = Modifier.size(12.dp), tint = AudioPlayerThemeAccessors.colors.icon,
                contentDescription = null)
            // The spacer is drawn only together with the icon, so the title sits flush at the
            // start when there is no icon.
            Spacer(modifier = Modifier.width(6.dp))
        }
    }
}

/**
 * Component describing an equalizer animation to indicate if the player is playing
 *
 * @param model the view model containing information about the player's playing state
 * @param withEqualizer a boolean indicating if the view should contain an animated equalizer
 */
@Composable private fun Equalizer(model: AudioPlayerViewModel, withEqualizer: Boolean) {
    val maxBarHeight: Dp = 16.dp
    // Initial heights are random too, so the bars are uneven before playback starts. The list is
    // remembered, so the heights survive recomposition and the ticker updates the same state
    // objects.
    val barValues = remember {
        MutableList(3) { mutableStateOf((Random.nextFloat() * maxBarHeight.value).dp) }
    }
    val isPlaying = model.isPlaying.collectAsState()

    // Keyed on the playing flag, so the ticker restarts whenever playback starts. The loop
    // re-reads the state each pass and ends once playback stops, leaving the bars frozen at their
    // last heights.
    LaunchedEffect(isPlaying.value) {
        while (isPlaying.value) {
            // Each value is drawn from 0 up to maxBarHeight. For example, 0.5 gives 8.dp on a
            // 16.dp bar.
            barValues.forEach { it.value = (Random.nextFloat() * maxBarHeight.value).dp }
            // New targets arrive every 150 ms, but each bar animates over 300 ms. A bar is
            // redirected halfway to its target, so it never settles and moves continuously.
            delay(150)
        }
    }
    if (withEqualizer) {
        val barWidth = 2
        // The bar width also sets the gap between bars. Three 2.dp bars with two 2.dp gaps make
        // the equalizer 10.dp wide, plus the trailing 8.dp spacer.
        Row(modifier = Modifier.height(maxBarHeight), horizontalArrangement = Arrangement.spacedBy(barWidth.dp), verticalAlignment = Alignment.Bottom) {
            barValues.forEach { value ->
                val animatedHeight by animateDpAsState(value.value, animationSpec = tween(durationMillis = 300, easing = LinearEasing))
                // Bars are aligned to the bottom, so they grow upward from a shared baseline
                // inside the fixed 16.dp row.
                Box(modifier = Modifier.height(animatedHeight).width(barWidth.dp).background(AudioPlayerThemeAccessors.colors.primaryTextColor).align(Alignment.Bottom))
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
    }
}

/**
 * Modifier to enable marquee in case the text size is too big for the container
 *
 * @param withMarquee a boolean indicating if the text should display a marquee in case the item's title is too large
 *
 * @return modifier to enable marquee in case the text size is too big
 */
@OptIn(ExperimentalFoundationApi::class) @Composable
private fun Modifier.conditionalMarquee(withMarquee: Boolean): Modifier {
    // The result is chained onto the receiver, so modifiers the caller already applied are kept in
    // both branches.
    return this then if (withMarquee) {
        // Int.MAX_VALUE iterations makes the scroll effectively endless. The gap between repeats
        // is 15% of the container width, for example 45 px in a 300 px container.
        Modifier.basicMarquee(
            iterations = Int.MAX_VALUE,
            spacing = MarqueeSpacing.fractionOfContainer(0.15F)
        )
    } else {
        Modifier
    }
}
