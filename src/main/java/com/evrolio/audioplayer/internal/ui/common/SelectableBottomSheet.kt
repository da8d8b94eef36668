/*
 * Shows a modal sheet only while bottomSheetShown holds true. The sheet stacks a title,
 * caller-supplied top content, a divider, a Picker, caller content and an action button inside a
 * full-width column with a gradient background. One LazyListState is shared by the Picker and the
 * content slot, so the content can react to the picker's scroll position. The sheet state,
 * visibility flag and dismiss callback are handed to DraggableBottomSheet, which handles showing
 * and dismissing.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.evrolio.audioplayer.internal.ui.common

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.audioplayer.colors.NEUTRAL_10
import app.audioplayer.colors.NEUTRAL_100
import com.evrolio.audioplayer.internal.ui.player.expanded.getPlayerFraction
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors
import com.evrolio.audioplayer.internal.ui.theme.uiConfiguration
import com.evrolio.audioplayer.internal.ui.theme.colors.fromHex
import com.evrolio.audioplayer.internal.utils.gradientBackground

/**
 * startIndex is read only to build the default list state, so it has no effect when a caller
 * passes its own state. pickerState and onPickerValueChanged go to the Picker unchanged.
 */
@Composable
internal fun SelectableBottomSheet(
    title: String,
    actionButtonTitle: String,
    startIndex: Int,
    onActionButtonPressed: () -> Unit,
    pickerValues: List<String>,
    sheetState: SheetState,
    pickerState: SelectedItemHolder,
    state: LazyListState = rememberLazyListState(startIndex),
    bottomSheetShown: MutableState<Boolean>,
    onPickerValueChanged: (String) -> Unit = {},
    onBottomSheetDismissed: () -> Unit = {},
    topContent: @Composable () -> Unit = {},
    content: @Composable (LazyListState) -> Unit
) {
    // Nothing inside is composed while the flag is false, so state remembered within the sheet
    // resets each time it reopens. The default list state is remembered outside this check, so it
    // keeps its position.
    if (bottomSheetShown.value) {
        // The sheet's own color is the first brush color of the bottom-sheet gradient, or
        // Color.Unspecified when that gradient has no colors.
        DraggableBottomSheet(
            sheetState,
            bottomSheetShown,
            AudioPlayerThemeAccessors.colors.gradients.bottomSheet.brushColors.firstOrNull() ?: Color.Unspecified,
            onBottomSheetDismissed
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .gradientBackground(AudioPlayerThemeAccessors.colors.gradients.bottomSheet),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                DragIndicator()

                // Inner content is narrowed to the fraction returned by getPlayerFraction, while
                // the outer column stays full width so the gradient still covers the whole sheet.
                Column(
                    modifier = Modifier.fillMaxWidth(getPlayerFraction()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = title,
                        color = AudioPlayerThemeAccessors.colors.primaryTextColor,
                        textAlign = TextAlign.Center,
                        style = AudioPlayerThemeAccessors.typography.bottomSheet.title
                    )
                    topContent()

                    Column(
                        Modifier.padding(
                            start = 20.dp, end = 20.dp, top = 25.dp, bottom = 0.dp
                        )
                    ) {
                        // The divider color follows the system dark setting rather than the app
                        // theme, drawn at 30% alpha.
                        HorizontalDivider(
                            thickness = 2.dp,
                            color = (if (isSystemInDarkTheme()) NEUTRAL_100 else NEUTRAL_10).copy(alpha = 0.3f),
                        )

                        // The same list state instance is passed to content below, so both read
                        // the same scroll position.
                        Picker(
                            pickerValues,
                            pickerState,
                            state,
                            7,
                            AudioPlayerThemeAccessors.typography.expandedPlayer.title,
                            onPickerValueChanged
                        )
                        Spacer(modifier = Modifier.height(15.dp))

                        content(state)
                        Spacer(modifier = Modifier.height(30.dp))
                        // The button text color is parsed from the hex string in uiConfiguration,
                        // while the background and border both use the theme's primary color.
                        RoundedSquareButton(
                            text = actionButtonTitle,
                            modifier = Modifier.fillMaxWidth(),
                            textColor = Color.fromHex(uiConfiguration.actionButtonTextColor),
                            backgroundColor = AudioPlayerThemeAccessors.colors.primary,
                            borderColor = AudioPlayerThemeAccessors.colors.primary,
                            action = { onActionButtonPressed() }
                        )

                        Spacer(modifier = Modifier.height(15.dp))
                    }
                }
            }
        }
    }
}
