/*
 * Draws the compact player bar that appears while an item is loaded, or at all times when the base
 * configuration asks for it, using state collected from AudioPlayerViewModel flows.
 * CollapsedPlayerView collects the current AudioMeta once and passes it to Cover, AudioContainer,
 * CloseButton and ProgressBar, and each of these branches on whether the media type counts as TTS.
 * Tapping the bar asks the view model to expand it, and the close icon stops playback. A lifecycle
 * observer cancels the sleep timer once after the app was removed from recent apps, then clears
 * that flag.
 */
package com.evrolio.audioplayer.internal.ui.player.collapsed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.audioplayer.colors.NEUTRAL_60
import app.audioplayer.colors.NEUTRAL_80
import app.audioplayer.colors.NEUTRAL_90
import app.player2.PlayerAction
import app.resources2.DrawableIds
import app.resources2.StringIds

import audio.player.config.baseConfiguration

import audioplayer.analytics.isTts

import com.evrolio.audioplayer.external.EvroLioAudioPlayer
import com.evrolio.audioplayer.internal.AudioMeta
import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel
import com.evrolio.audioplayer.internal.ui.common.CoverImage
import com.evrolio.audioplayer.internal.ui.common.ElevenLabsCollapsedView
import com.evrolio.audioplayer.internal.ui.player.expanded.PlayPauseButton
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors
import com.evrolio.audioplayer.internal.ui.theme.uiConfiguration
import com.evrolio.audioplayer.internal.ui.theme.colors.fromHex
import com.evrolio.audioplayer.internal.utils.gradientBackground

/**
 * Entry composable for the bar; a null current item both hides the bar (unless alwaysVisible) and
 * makes every child fall back to placeholder content.
 */
@Composable
fun CollapsedPlayerView(
    viewModel: AudioPlayerViewModel,
) {
    val currentPlayerItem by viewModel.currentPlayerItemMeta.collectAsState()

    // Is the setting that the player is always visible
    val alwaysVisible = baseConfiguration.isPlayerAlwaysVisible

    // Keying the effect on both lifecycle and viewModel re-registers the observer when either
    // changes, and onDispose detaches it so it does not outlive this composition.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, viewModel) {
        val observer = object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                // Adding an observer to an already created lifecycle still dispatches onCreate to
                // it, so this check runs once when the bar enters composition as well as on a
                // fresh create.
                if (EvroLioAudioPlayer.shared.wasRemovedFromRecentApps) {
                    viewModel.cancelSleeper(isStoppedByUser = false)

                    // Clearing the shared flag right after cancelling means later creates will not
                    // cancel the sleeper again until the flag is set once more.
                    EvroLioAudioPlayer.shared.wasRemovedFromRecentApps = false
                }

                super.onCreate(owner)
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    /**
     * Animates changes when the collapsed player becomes visible or disappears
     */
    AnimatedVisibility(visible = alwaysVisible || currentPlayerItem != null) {
        // Remembered so the same source survives recomposition; paired with indication = null, the
        // whole bar reacts to taps without a ripple.
        val interactionSource = remember { MutableInteractionSource() }

        // Collapsed view
        Column(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { viewModel.setExpanded(true) },
                )
                .gradientBackground(AudioPlayerThemeAccessors.colors.gradients.collapsedPlayer),
            verticalArrangement = Arrangement.Top,
        ) {
            // Exactly one of the two ProgressBar calls runs, so this flag only moves the bar above
            // or below the content row.
            if (uiConfiguration.isProgressBarInCollapsedPlayerOnTop) {
                ProgressBar(viewModel, currentPlayerItem)
            }

            // Children are placed left to right as cover, a weighted text column that takes the
            // leftover width, play/pause, then the close icon that is shown only for TTS.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        height = getCollapsedHeight(currentPlayerItem?.mediaType.isTts()).dp,
                    )
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Cover(currentPlayerItem)

                AudioContainer(currentPlayerItem, viewModel)

                PlayPauseButton(
                    size = 30,
                    tint = AudioPlayerThemeAccessors.colors.playPauseButtonColor,
                    tintInactive = AudioPlayerThemeAccessors.colors.playPauseInactiveButtonColor,
                    viewModel = viewModel,
                )

                CloseButton(currentPlayerItem?.mediaType, viewModel)
            }

            if (!uiConfiguration.isProgressBarInCollapsedPlayerOnTop) {
                ProgressBar(viewModel, currentPlayerItem)
            }

            // Receives the same TTS flag that drives getCollapsedHeight, so the row height and
            // this view change together.
            ElevenLabsCollapsedView(currentPlayerItem?.mediaType.isTts())
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun RowScope.AudioContainer(
    audioMeta: AudioMeta?,
    viewModel: AudioPlayerViewModel,
) {
    // TTS items show only a scrolling title, while other items go through CollapsedPlayerItemView,
    // which also shows series text and an equalizer.
    if (audioMeta?.mediaType.isTts()) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 15.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // Int.MAX_VALUE iterations keep the title scrolling for as long as it overflows, with
            // a gap of 15% of the container width between repeats.
            Text(
                modifier = Modifier.basicMarquee(
                    iterations = Int.MAX_VALUE,
                    spacing = MarqueeSpacing.fractionOfContainer(0.15f),
                ),
                text = audioMeta?.title ?: "",
                color = if (isSystemInDarkTheme()) {
                    AudioPlayerThemeAccessors.colors.primaryTextColor
                } else {
                    NEUTRAL_90
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AudioPlayerThemeAccessors.typography.collapsedPlayer.title,
            )
        }
    } else {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            // With no item, id and mediaType become empty strings and the title falls back to the
            // player_empty_title string resource.
            CollapsedPlayerItemView(
                id = audioMeta?.id ?: "",
                title = audioMeta?.title ?: stringResource(StringIds.player_empty_title),
                series = audioMeta?.series,
                mediaType = audioMeta?.mediaType ?: "",
                viewModel = viewModel,
                withEqualizer = true,
                titleColor = if (isSystemInDarkTheme()) {
                    AudioPlayerThemeAccessors.colors.primaryTextColor
                } else {
                    NEUTRAL_90
                },
                seriesColor = NEUTRAL_60,
            )
        }
    }
}

@Composable
private fun CloseButton(
    mediaType: String?,
    viewModel: AudioPlayerViewModel,
) {
    // Nothing is drawn for non-TTS media, so the row then ends at the play/pause button.
    if (mediaType.isTts()) {
        Icon(
            painter = painterResource(DrawableIds.audioplayer_ic_close),
            contentDescription = stringResource(StringIds.content_description_close),
            modifier = Modifier
                .clickable {
                    // Playing is set to false before the Stop action is dispatched, so the flag is
                    // already false when the Stop action is handled.
                    viewModel.setPlaying(false)
                    viewModel.onPlayerEventAction(PlayerAction.Stop)
                }
                .padding(start = 15.dp),
            tint = AudioPlayerThemeAccessors.colors.inactiveText,
        )
    }
}

@Composable
private fun Cover(audioMeta: AudioMeta?) {
    // Only imageUrl decides this, and a null item counts as having no image, which leaves the
    // placeholder box.
    val coverVisible = audioMeta?.imageUrl != null

    // Results: non-TTS with a URL shows the image, any item without a URL shows the placeholder,
    // and TTS with a URL shows neither.
    if (!audioMeta?.mediaType.isTts() && coverVisible) {
        CoverImage(
            modifier = Modifier.size(40.dp),
            imageUrl = audioMeta?.imageUrl,
            type = audioMeta?.mediaType ?: "podcast",
            radius = 6f,
        )
    }

    if (!coverVisible) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(
                    color = if (isSystemInDarkTheme()) {
                        // Dark theme uses a fixed hex color for the empty square, while light
                        // theme uses NEUTRAL_80; both keep the 40dp size and the 6dp rounding of a
                        // real cover.
                        Color.fromHex("#494949")
                    } else {
                        NEUTRAL_80
                    },
                    shape = RoundedCornerShape(6.dp),
                ),
        )
    }
}

/**
 * Provides a progress bar in a collapsed player view
 */
@Composable
private fun ProgressBar(
    viewModel: AudioPlayerViewModel,
    currentPlayerItem: AudioMeta?,
) {
    // Because these are delegated locals read inside the progress lambda, the State values are
    // read when the indicator evaluates the lambda, not when this function's body runs.
    val progress by viewModel.progress.collectAsState()
    val duration by viewModel.duration.collectAsState()

    if (currentPlayerItem != null) { /** Only display a progress bar when there is AudioMeta available */
        LinearProgressIndicator(
            progress = {
                var fraction = 0f
                if (progress != 0L) {
                    // An unset duration shows the bar as full
                    if (duration == -9223372036854775807L) {
                        // This sentinel is checked before any division, so such a duration never
                        // becomes a divisor.
                        fraction = 1f
                    } else {
                        val total = duration
                        // A null or zero duration leaves the fraction at 0, which avoids dividing
                        // by zero while the duration is still unknown.
                        if (total != null && total != 0L) {
                            // For example, a progress of 30000 and a duration of 120000 give 0.25,
                            // a quarter-filled bar.
                            fraction = progress.toFloat() / total
                        }
                    }
                }
                fraction
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp),
            color = AudioPlayerThemeAccessors.colors.primary,
            trackColor = AudioPlayerThemeAccessors.colors.primarySurface,
        )
    }
}

/**
 * For example, a TTS item with the logo enabled gets 45dp, while a TTS item with the logo hidden,
 * or any other item, gets 60dp.
 */
private fun getCollapsedHeight(isTTS: Boolean) =
    if (uiConfiguration.is11LabsLogoVisible && isTTS) 45 else 60
