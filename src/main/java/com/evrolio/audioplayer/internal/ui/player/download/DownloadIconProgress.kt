/*
 * Draws a thin circular ring around a 20 dp slot holding the given content, showing download
 * progress for the view model's current item. DownloadIconProgress keeps a fake fraction that
 * climbs to 0.2 and passes it to InitialProgress. InitialProgress collects the current item and
 * the progress map keyed by id. While real progress is under 0.2 it draws the fake value instead,
 * so the ring moves right away; without a current item nothing is shown, content included.
 */
package com.evrolio.audioplayer.internal.ui.player.download

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel
import kotlinx.coroutines.launch

@Composable
fun DownloadIconProgress(
    viewModel: AudioPlayerViewModel,
    color: Color = Color.Red,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // Remembered, so the value survives recomposition and the Canvas redraws when it changes.
    val fakeProgress = remember { mutableFloatStateOf(0f) }
    val coroutineScope = rememberCoroutineScope()

    // SideEffect runs after every successful recomposition, so each recomposition launches another
    // ramp.
    SideEffect {
        coroutineScope.launch {
            for (i in 0..20) {
                // Steps from 0.00 to 0.20 by 0.01 over about 200 ms; at i = 20 the arc sweeps 0.2
                // × 360 = 72 degrees.
                fakeProgress.floatValue = i / 100f
                kotlinx.coroutines.delay(10) // szybka animacja
            }
        }
    }
    InitialProgress(color, viewModel, density, fakeProgress, content)
}

@Composable
private fun InitialProgress(
    color: Color,
    viewModel: AudioPlayerViewModel,
    density: Density,
    fakeProgress: MutableFloatState,
    content: @Composable () -> Unit
) {
    val currentPlayerItem = viewModel.currentPlayerItem.collectAsState()
    val downloadProgress = viewModel.downloadActionsListener.downloadProgresses.collectAsState()

    if (currentPlayerItem.value != null) {
        Box(
            modifier = Modifier
                .size(20.dp)
                .background(color = Color.Transparent, shape = CircleShape)
        ) {
            Canvas(modifier = Modifier.matchParentSize()) {
                // An id with no entry in the map counts as 0, so the fake ramp is drawn.
                val progress = downloadProgress.value[currentPlayerItem.value?.id] ?: 0f
                // Below 20% real progress the fake initial progress is drawn instead
                val sweepAngle = if (progress < 0.2f) fakeProgress.floatValue * 360f else progress * 360f

                // Starting at -90 puts the arc's start at the top; progress 0.5 gives 180 degrees,
                // a half ring drawn clockwise.
                drawArc(
                    color = color,
                    startAngle = -90f,
                    sweepAngle = sweepAngle,
                    useCenter = false,
                    style = Stroke(width = with(density) { 1.dp.toPx() })
                )
            }
            content()
        }
    }
}
