/*
 * Draws the header bar of the queue screen: a collapse icon on the left that tells the view model
 * to hide the queue, and a title centered over the full bar. The outer box adds 15 dp of padding
 * around the content, and the inner box holds the icon and the title. The icon and title are drawn
 * over each other rather than laid out side by side.
 */
package com.evrolio.audioplayer.internal.ui.queue

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors
import app.resources2.DrawableIds
import app.resources2.StringIds

@Composable
fun QueueNavigationBar(viewModel: AudioPlayerViewModel, modifier: Modifier = Modifier) {
    Box(modifier = modifier.padding(horizontal = 15.dp, vertical = 15.dp)) {
        // Box children overlap, so the icon sits at the start while the title's own box spans the
        // same full width.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
            BackButton(viewModel)
            Title()
        }
    }
}

@Composable
private fun BackButton(viewModel: AudioPlayerViewModel) {
    // Clicking calls setQueue(false) on the shared view model.
    Icon(
        painter = painterResource(DrawableIds.audioplayer_ic_collapse),
        contentDescription = stringResource(StringIds.content_description_close),
        modifier = Modifier.clickable { viewModel.setQueue(false) },
        tint = AudioPlayerThemeAccessors.colors.icon
    )
}

@Composable
private fun Title() {
    // Filling the width centers the text on the whole bar rather than on the space beside the
    // icon.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(StringIds.queue),
            color = AudioPlayerThemeAccessors.colors.primaryTextColor,
            style = AudioPlayerThemeAccessors.typography.queue.header
        )
    }
}
