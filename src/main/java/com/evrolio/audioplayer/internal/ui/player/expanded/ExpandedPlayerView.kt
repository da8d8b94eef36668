/*
 * Builds the expanded audio player screen in Jetpack Compose from state flows on
 * AudioPlayerViewModel. ExpandedPlayerView collects the queue, overlay and current-item flows,
 * then emits four layers in order: the player, the queue screen, a context menu bottom sheet and
 * an overlay. PlayerView draws a blurred artwork background, then the cover, item details,
 * controls and bottom bar inside a column that getPlayerFraction narrows on tablets. Local
 * sheet-visibility flags and the sleep timer value drive animated blur, dimming and cover blur.
 * The queue and overlay layers are hidden through setQueue(false) and setOverlay(false), passed as
 * the dismiss callbacks of FullScreenLayout.
 */
package com.evrolio.audioplayer.internal.ui.player.expanded

import android.content.res.Configuration
import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel
import com.evrolio.audioplayer.internal.ui.common.CoverImage
import com.evrolio.audioplayer.internal.ui.common.ElevenLabsExpandedView
import com.evrolio.audioplayer.internal.ui.common.FullScreenLayout
import com.evrolio.audioplayer.internal.ui.context_menu.ContextMenuBottomSheet
import com.evrolio.audioplayer.internal.ui.queue.QueueNavigationBar
import com.evrolio.audioplayer.internal.ui.queue.QueueScreen
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors
import com.evrolio.audioplayer.internal.ui.timer.SleepTimerPreview
import com.evrolio.audioplayer.internal.utils.BlurTransformation
import com.evrolio.audioplayer.internal.utils.apiAwareBlur
import com.evrolio.audioplayer.internal.utils.gradientBackground

import audioplayer.analytics.MediaTypes

/**
 * Fills the space with the theme's expanded-player gradient, then lays the current item's artwork
 * over it at 30% alpha. A null playerItem passes a null URL to the image request.
 */
@Composable
internal fun BlurredImageGradient(playerItem: EvroLioAudioPlayerItem?) {
    Box(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .gradientBackground(AudioPlayerThemeAccessors.colors.gradients.expandedPlayer),
        )

        val context = LocalContext.current

        val imageRequest = ImageRequest.Builder(context)
            .data(playerItem?.imageUrl)
            .transformations(
                // Below Android 12 the image is blurred by a transformation
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    listOf(BlurTransformation(50))
                } else {
                    listOf()
                },
            )
            .build()

        // The 0.3 alpha lets the gradient underneath show through. FillHeight scales the artwork
        // so its height matches the box, so the sides may be cropped or left empty.
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .alpha(0.3f)
                .apiAwareBlur(38.dp),
            contentScale = ContentScale.FillHeight,
        )
    }
}

/**
 * Entry composable for the expanded player. collectAsState turns each view-model flow into Compose
 * state, so the layers recompose when the queue flag, overlay flag or current item changes. The
 * sheet state skips the partially expanded stop, so the context menu sheet is either fully open or
 * hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExpandedPlayerView(viewModel: AudioPlayerViewModel) {
    val isQueue = viewModel.isQueue.collectAsState()
    val isOverlay = viewModel.isOverlay.collectAsState()
    val item = viewModel.currentPlayerItem.collectAsState()
    val sheetState = androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded = true)

    PlayerView(viewModel = viewModel, playerItem = item.value)
    QueueView(viewModel = viewModel, isQueue = isQueue.value, playerItem = item.value)
    ContextMenuBottomSheet(
        viewModel,
        sheetState,
    )
    // Emitted last of the four layers.
    OverlayView(viewModel = viewModel, isOverlayVisible = isOverlay.value)
}

/**
 * Shows ExpandedPlayerViewPreviewContent in a FullScreenLayout while isOverlayVisible is true. The
 * dismiss lambda clears the overlay flag in the view model, and the change comes back through
 * isOverlay to hide the layer.
 */
@Composable
private fun OverlayView(
    viewModel: AudioPlayerViewModel,
    isOverlayVisible: Boolean,
) {
    FullScreenLayout(
        isOverlayVisible,
        { viewModel.setOverlay(false) },
    ) { ExpandedPlayerViewPreviewContent() }
}

@Composable
private fun PlayerView(
    viewModel: AudioPlayerViewModel,
    playerItem: EvroLioAudioPlayerItem?,
) {
    val sleeperTime = viewModel.sleepTimerSeconds.collectAsState()
    val sleeperAtEpisodeEnd = viewModel.sleeperAtEpisodeEnd.collectAsState()
    val contextMenuVisible = viewModel.isContextMenuVisible.collectAsState()

    // Both flags live only in this composable and are handed to PlayerControl as MutableState, so
    // the controls can open the speed and sleep sheets and this view can react to them.
    val isSpeedSheetVisible = remember { mutableStateOf(false) }
    val isSleepSheetVisible = remember { mutableStateOf(false) }

    // Targets a 15.dp blur while the speed sheet, the sleep sheet or the context menu is visible,
    // and 0.dp otherwise, animated over 300 ms. For example, opening the context menu moves the
    // blur from 0.dp to 15.dp.
    val animatedBlur by animateDpAsState(
        targetValue = if (isSpeedSheetVisible.value || isSleepSheetVisible.value || contextMenuVisible.value) 15.dp else 0.dp,
        animationSpec = tween(durationMillis = 300),
    )

    // A running sleep timer (a non-null value) darkens the cover by drawing black at alpha 0.5
    // over it, fading between 0 and 0.5 in 300 ms.
    val coverImageOpacity by animateFloatAsState(
        targetValue = if (sleeperTime.value != null) 0.5f else 0f,
        animationSpec = tween(durationMillis = 300),
    )

    // Despite its name, this value goes to apiAwareBlur on the cover box, not to padding. It moves
    // from 0.dp to 10.dp while a sleep timer is set.
    val animatedPadding by animateDpAsState(
        targetValue = if (sleeperTime.value != null) 10.dp else 0.dp,
        animationSpec = tween(durationMillis = 300),
    )

    BlurredImageGradient(playerItem = playerItem)

    Box(modifier = Modifier.blur(animatedBlur)) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    WindowInsets.statusBars.asPaddingValues()
                        .let {
                            // Uses 15.dp on each side, the status bar inset plus 20.dp at the top,
                            // and the navigation bar inset at the bottom. A 24.dp status bar, for
                            // example, gives a top padding of 44.dp.
                            PaddingValues(
                                start = 15.dp,
                                top = it.calculateTopPadding() + 20.dp,
                                end = 15.dp,
                                bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding(),
                            )
                        },
                ),
            verticalArrangement = Arrangement.Top,
        ) {
            PlayerTopBar(viewModel)

            Column(
                modifier = Modifier
                    .fillMaxWidth(getPlayerFraction())
                    .align(Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // weight(1f) gives the cover area whatever height is left after the item view, the
                // controls, the bottom bar and the ElevenLabs view, so on short screens the cover
                // area shrinks.
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .apiAwareBlur(animatedPadding)
                                .padding(vertical = 30.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The rounded clip comes before drawWithContent, so the dark overlay
                            // is clipped to the same corners. When there is no item or no media
                            // type, "podcast" is passed as the media type.
                            CoverImage(
                                Modifier
                                    .clip(RoundedCornerShape(12.dp))
                                    .drawWithContent {
                                        // The content is drawn first and the rectangle after it,
                                        // so the translucent black lies on top of the image.
                                        drawContent()
                                        drawRect(
                                            color = Color.Black.copy(alpha = coverImageOpacity),
                                        )
                                    },
                                playerItem?.imageUrl,
                                playerItem?.mediaType ?: "podcast",
                            )
                        }

                        // Fades the sleep timer preview in and out over 300 ms, matching the cover
                        // dimming, and centers it on the cover through the enclosing Box.
                        androidx.compose.animation.AnimatedVisibility(
                            visible = sleeperTime.value != null,
                            enter = fadeIn(animationSpec = tween(durationMillis = 300)),
                            exit = fadeOut(animationSpec = tween(durationMillis = 300)),
                        ) {
                            SleepTimerPreview(
                                sleeperAtEpisodeEnd.value,
                                sleeperTime.value,
                                viewModel,
                            )
                        }
                    }
                }

                PlayerItemView(viewModel)

                PlayerControl(
                    isSpeedSheetVisible,
                    isSleepSheetVisible,
                    viewModel,
                )

                PlayerBottomBar(viewModel)

                // Passes true only when the item has a media type and MediaTypes.isTts accepts it.
                // A null item or a null media type gives false.
                ElevenLabsExpandedView(
                    playerItem?.mediaType?.let { MediaTypes.isTts(it) } ?: false,
                )
            }
        }
    }
}

/**
 * Treats a screen 600dp wide or more as a tablet, which gets 0.6 of the width in landscape and 0.8
 * in portrait. Phones get the full width. For example, an 800dp landscape screen gives 0.6, a
 * 480dp-wide column.
 */
@Composable
fun getPlayerFraction(): Float {
    val configuration = LocalConfiguration.current
    val isTablet = configuration.screenWidthDp >= 600
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    return if (isTablet) {
        if (isLandscape) 0.6f else 0.8f
    } else {
        1f // Use full width on phones
    }
}

/**
 * Shows the queue over a gradient background in a FullScreenLayout while isQueue is true. Its
 * dismiss callback clears the queue flag in the view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun QueueView(
    viewModel: AudioPlayerViewModel,
    isQueue: Boolean,
    playerItem: EvroLioAudioPlayerItem?,
) {
    // This sheet state is separate from the one in ExpandedPlayerView, so the context menu sheet
    // inside the queue layer opens and closes on its own.
    val contextMenuBottomSheetState = androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded = true)

    FullScreenLayout(
        isQueue,
        { viewModel.setQueue(false) },
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .gradientBackground(AudioPlayerThemeAccessors.colors.gradients.expandedPlayer),
        )

        // Only the status bar inset is applied at the top. No navigation bar padding is added at
        // the bottom of this layout.
        val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = statusBarHeight)
                .background(Color.Transparent),
            verticalArrangement = Arrangement.Top,
        ) {
            QueueNavigationBar(viewModel)

            Spacer(Modifier.height(8.dp))

            QueueScreen(playerItem, viewModel)
        }

        // Placed inside the queue layer so the context menu can be shown from within the queue
        // screen.
        ContextMenuBottomSheet(
            viewModel,
            contextMenuBottomSheetState,
        )
    }
}
