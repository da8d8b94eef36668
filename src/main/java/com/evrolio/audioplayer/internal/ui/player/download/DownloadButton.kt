/*
 * Renders the player's download control as an icon chosen from the current item's download status,
 * and turns taps into download, cancel, retry or remove actions. Both composables collect the same
 * view-model flows: the per-item status map, the current player item and the enabled flag. Because
 * they are collected as Compose state, any change recomposes the icon and refreshes the values the
 * click handler reads. Status is looked up by item id, and an item with no matching entry is
 * treated as not yet downloaded.
 */
package com.evrolio.audioplayer.internal.ui.player.download

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.DrawableIds
import app.resources2.StringIds
import audioplayer.analytics.isRadio
import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors
import com.evrolio.audioplayer.internal.utils.rippleEffect

@Composable
internal fun DownloadButton(
    viewModel: AudioPlayerViewModel,
) {
    val downloadStatus by viewModel.downloadActionsListener.downloadStatus.collectAsState()
    val selectedItem by viewModel.currentPlayerItem.collectAsState()
    val isButtonEnabled by viewModel.downloadActionsListener.isDownloadEnabled.collectAsState()
    val context = LocalContext.current

    Box(
        modifier = Modifier
            .padding(12.dp)
            .clickable {
                // Taps do nothing when no item is selected, downloads are disabled or the item is
                // radio, though the ripple still shows.
                selectedItem?.let { item ->
                    if (isButtonEnabled && !item.isRadio()) {
                        // Each status maps to one action: Loading cancels, Finished removes and
                        // Idle retries with the whole item. Any other value, including a missing
                        // entry, starts a new download.
                        when (downloadStatus[item.id]) {
                            is DownloadState.Loading -> viewModel.downloadActionsListener.onCancelDownloadClicked(item.id, context)
                            is DownloadState.Finished -> viewModel.downloadActionsListener.onRemoveFromDownloadClicked(item.id, context)
                            is DownloadState.Idle -> viewModel.downloadActionsListener.onRetryDownloadClicked(item, context)
                            else -> viewModel.downloadActionsListener.onDownloadClicked(item, context)
                        }
                    }
                }
            }.rippleEffect(),
        contentAlignment = Alignment.Center,
    ) {
        // Reading the map with a null id when nothing is selected usually finds no entry, so the
        // plain download icon is shown.
        when (downloadStatus[selectedItem?.id]) {
            is DownloadState.Loading -> DownloadIconProgress(viewModel, AudioPlayerThemeAccessors.colors.icon) {
                // The 10dp icon plus 5dp padding on each side fills 20dp, the same size as the
                // standalone icons.
                DownloadIconButton(
                    modifier = Modifier
                        .padding(5.dp)
                        .size(10.dp),
                    viewModel = viewModel,
                    resourceId = DrawableIds.audioplayer_ic_downloading_progress,
                )
            }

            is DownloadState.Finished -> DownloadIconButton(
                modifier = Modifier.size(20.dp),
                viewModel = viewModel,
                resourceId = DrawableIds.audioplayer_ic_downloaded,
            )

            is DownloadState.Idle -> DownloadIconProgress(viewModel) {
                // Idle is drawn as the error icon inside the progress wrapper, which matches the
                // retry action a tap triggers.
                DownloadIconButton(
                    modifier = Modifier
                        .padding(5.dp)
                        .size(10.dp),
                    viewModel = viewModel,
                    resourceId = DrawableIds.audioplayer_ic_downloading_error,
                )
            }

            else -> DownloadIconButton(
                modifier = Modifier.size(20.dp),
                viewModel = viewModel,
                resourceId = DrawableIds.audioplayer_ic_download,
            )
        }
    }
}

@Composable
private fun DownloadIconButton(
    modifier: Modifier = Modifier,
    viewModel: AudioPlayerViewModel,
    @DrawableRes resourceId: Int,
) {
    // With no item selected, the ?: true fallback treats it like radio, so the icon uses the
    // inactive tint.
    val selectedItem by viewModel.currentPlayerItem.collectAsState()
    val isButtonEnabled by viewModel.downloadActionsListener.isDownloadEnabled.collectAsState()

    // Radio items cannot be downloaded, so their icon is shown as inactive
    val tintColor = if (isButtonEnabled && !(selectedItem?.isRadio() ?: true)) {
        AudioPlayerThemeAccessors.colors.icon
    } else {
        AudioPlayerThemeAccessors.colors.iconInactive
    }

    Icon(
        painter = painterResource(resourceId),
        contentDescription = stringResource(StringIds.content_description_download),
        modifier = modifier,
        tint = tintColor,
    )
}
