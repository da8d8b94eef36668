/*
 * Draws a snapping wheel picker: a fixed-height list of single-line text rows, with a highlight
 * band behind the middle slot and a gradient mask that fades both ends. The measured pixel height
 * of a row sets the column height, the vertical padding and where the band sits. A coroutine
 * watches the list's first visible index, maps it to an item, reports each new value to the
 * callback and stores it in the holder, with a haptic tick on real changes. The caller supplies
 * the LazyListState, and that one state drives snapping, scrolling and observation.
 */
package com.evrolio.audioplayer.internal.ui.common

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.audioplayer.colors.NEUTRAL_100

import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors
import com.evrolio.audioplayer.internal.utils.gradientBackground
import com.evrolio.audioplayer.internal.utils.pxToDp

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Composable
fun Picker(
    items: List<String>,
    state: SelectedItemHolder = rememberPickerState(),
    listState: LazyListState,
    visibleItemsCount: Int,
    textStyle: TextStyle = LocalTextStyle.current,
    onPickerValueChanged: (String) -> Unit = {}
) {
    // Starts at 0, so the first frame lays out with zero height until a row reports its size and
    // triggers recomposition.
    val itemHeightPixels = remember { mutableStateOf(0) }
    val itemHeightDp = pxToDp(itemHeightPixels.value)

    val numberOfItems = items.size;

    // Integer division, so an even count such as 4 gives 2 rows above the middle slot and only 1
    // below.
    val halfVisibleItemsCount = visibleItemsCount / 2;

    val flingBehavior = rememberSnapFlingBehavior(listState)

    val fadingEdgeGradient = remember {
        Brush.verticalGradient(
            0f to Color.Transparent,
            0.5f to NEUTRAL_100,
            1f to Color.Transparent
        )
    }

    val haptic = LocalHapticFeedback.current

    // Keyed on listState alone, so a new items list does not restart this collector, and the
    // lambda keeps using the list it captured.
    LaunchedEffect(listState) {
        // Top padding equals the rows above the middle slot, so the first visible index is the row
        // shown in the highlight band.
        snapshotFlow { listState.firstVisibleItemIndex }
            .map { index -> items[index] }
            .distinctUntilChanged()
            .collect { item ->
                onPickerValueChanged(item)

                // Skips haptics when the holder already has this item, or while its selection is
                // still empty, as on the first emission.
                if (state.selectedItem != item && state.selectedItem != "") {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                }
                state.selectedItem = item
            }
    }

    Box {
        // With visibleItemsCount 5 and rows 40 high, half is 2, so the band spans 80 to 120 and
        // the column is 200 tall.
        SelectedItemSurface(startY = (halfVisibleItemsCount * itemHeightDp).dp, endY = ((halfVisibleItemsCount + 1) * itemHeightDp).dp)

        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxWidth().gradientBackground(
                AudioPlayerThemeAccessors.colors.gradients.picker
            ).height((visibleItemsCount * itemHeightDp).dp).fadingEdge(brush = fadingEdgeGradient),
            contentPadding = PaddingValues(vertical = (halfVisibleItemsCount * itemHeightDp).dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = flingBehavior
        ) {
            items(numberOfItems) {
                val item = items[it]

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onSizeChanged { it -> itemHeightPixels.value = it.height },
                    text = item,
                    color = AudioPlayerThemeAccessors.colors.primaryTextColor,
                    style = textStyle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

@Composable
fun rememberPickerState() = remember { SelectedItemHolder() }

@Composable
private fun SelectedItemSurface(endY: Dp, startY: Dp) {
    val color = AudioPlayerThemeAccessors.colors.bottomSheetHighlight
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(5.dp + (endY - startY))
            .offset(y = startY),
    ) {
        drawRect(
            color = color,
            topLeft = Offset(0f, -5F),
            size = size
        )
    }
}

// Offscreen compositing lets the DstIn gradient mask only this layer's content.
private fun Modifier.fadingEdge(brush: Brush) = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent()
        // DstIn multiplies the drawn content's alpha by the brush's alpha, so rows fade to nothing
        // at both ends.
        drawRect(brush = brush, blendMode = BlendMode.DstIn)
    }
