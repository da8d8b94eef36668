/*
 * Shows a context menu for the currently playing audio item as a draggable bottom sheet. The top
 * composable reads the menu's visibility flag and the current item from the view model. It builds
 * the menu entries in two steps: a base list chosen by the item's category, then a pass through
 * the shared player's context menu handler. Each entry is drawn as a clickable row. A tap hides
 * the sheet, clears the visibility flag, and then reports the chosen entry back to the view model
 * as a player action.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.evrolio.audioplayer.internal.ui.context_menu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ripple
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evrolio.audioplayer.external.EvroLioAudioPlayer
import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel
import com.evrolio.audioplayer.internal.ui.common.DragIndicator
import com.evrolio.audioplayer.internal.ui.common.DraggableBottomSheet
import com.evrolio.audioplayer.internal.ui.player.expanded.getPlayerFraction
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors
import com.evrolio.audioplayer.internal.utils.gradientBackground

import app.player2.PlayerAction

import audioplayer.analytics.isBrand
import audioplayer.analytics.isPodcast
import audioplayer.analytics.isRadio
import audioplayer.analytics.isTts

import kotlinx.coroutines.launch

@Composable
internal fun ContextMenuBottomSheet(
    viewModel: AudioPlayerViewModel,
    sheetState: SheetState,
) {
    val isContextMenuVisible by viewModel.isContextMenuVisible.collectAsState()
    val currentPlayerItem by viewModel.currentPlayerItem.collectAsState()
    // remember has no key, so this holds the flag's value from the first composition only. Later
    // changes to isContextMenuVisible do not reach it through this line.
    val isVisible = remember { mutableStateOf(isContextMenuVisible) }

    // The sheet exists in composition only while the view model flag is true. Setting the flag to
    // false, as the dismiss callback below does, animates the whole sheet out.
    AnimatedVisibility(visible = isContextMenuVisible) {
        DraggableBottomSheet(
            sheetState,
            isVisible,
            AudioPlayerThemeAccessors.colors.gradients.contextMenu.brushColors.firstOrNull() ?: Color.Unspecified,
            { viewModel.setContextMenu(isVisible = false) },
        ) {
            Column(
                modifier = Modifier
                    .gradientBackground(AudioPlayerThemeAccessors.colors.gradients.contextMenu)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                DragIndicator()

                LazyColumn(
                    modifier = Modifier.fillMaxWidth(getPlayerFraction()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // With no current item the list gets no entries, so only the drag indicator
                    // shows.
                    currentPlayerItem?.let { playerItem ->
                        val contextMenuItems = getContextMenuItems(playerItem)
                        items(contextMenuItems.size) { index ->
                            ContentMenuItem(
                                contextMenuOption = contextMenuItems[index],
                                sheetState,
                                viewModel,
                                withDivider = index != contextMenuItems.size - 1
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun ContentMenuItem(
    contextMenuOption: ContextMenuItem,
    sheetState: SheetState,
    viewModel: AudioPlayerViewModel,
    withDivider: Boolean,
) {
    val scope = rememberCoroutineScope()
    // The steps run in order inside one coroutine. The action is sent only after the suspending
    // hide call returns and the flag is cleared. Because the scope comes from
    // rememberCoroutineScope, it is cancelled if this row leaves composition, and any steps not
    // yet run are skipped.
    val clickableModifier = Modifier.clickable {
        scope.launch {
            sheetState.hide()
            viewModel.setContextMenu(isVisible = false)

            viewModel.onPlayerEventAction(PlayerAction.ContextMenuItemSelected(contextMenuOption))
        }
    }

    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = clickableModifier.indication(
            interactionSource,
            ripple(),
        ),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = 20.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = contextMenuOption.icon),
                contentDescription = stringResource(id = contextMenuOption.resourceId),
                modifier = Modifier.size(20.dp),
                tint = AudioPlayerThemeAccessors.colors.icon
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = stringResource(id = contextMenuOption.resourceId),
                color = AudioPlayerThemeAccessors.colors.primaryTextColor,
                style = AudioPlayerThemeAccessors.typography.contextMenu
            )
        }
        if (withDivider) {
            HorizontalDivider(
                modifier = Modifier.height(1.dp),
                color = AudioPlayerThemeAccessors.colors.divider,
            )
        }
    }
}

private fun getContextMenuItems(playerItem: EvroLioAudioPlayerItem): List<ContextMenuItem> {
    // The first matching check wins, in the order podcast, brand, tts, radio. An item that fits
    // none of them starts from an empty list.
    val basicContextMenuItems = when {
        playerItem.isPodcast() -> ContextMenuItems.podcast
        playerItem.isBrand() -> ContextMenuItems.brand
        playerItem.isTts() -> ContextMenuItems.tts
        playerItem.isRadio() -> ContextMenuItems.radio
        else -> emptyList()
    }
    // The sheet shows whatever list the shared handler returns, given the item and its base
    // entries.
    return EvroLioAudioPlayer.shared.contextMenuHandler.updateContextMenuItems(
        playerItem,
        basicContextMenuItems
    )
}
