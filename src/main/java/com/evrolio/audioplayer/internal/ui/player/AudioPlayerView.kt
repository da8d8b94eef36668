/*
 * Builds the audio player screen. It always draws a collapsed player and adds a full-screen
 * expanded player when the view model's expanded flag is true. The flag is collected as state here
 * and passed down, and dismissing the full-screen layout writes false back through setExpanded.
 */
package com.evrolio.audioplayer.internal.ui.player

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.evrolio.audioplayer.internal.ui.AudioPlayerViewModel
import com.evrolio.audioplayer.internal.ui.common.FullScreenLayout
import com.evrolio.audioplayer.internal.ui.player.collapsed.CollapsedPlayerView
import com.evrolio.audioplayer.internal.ui.player.expanded.ExpandedPlayerView
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerTheme

@Composable
fun AudioPlayerView(viewModel : AudioPlayerViewModel) {
	// Collecting as state recomposes this view on each new expanded value.
	val isExpanded by viewModel.isExpanded.collectAsState()

	AudioPlayerTheme {
		CollapsedPlayer(viewModel)
		// Drawn after the collapsed player, inside the same theme.
		ExpandedPlayer(isExpanded, viewModel)
	}
}

@Composable
private fun CollapsedPlayer(viewModel : AudioPlayerViewModel) {
	Surface(
		modifier = Modifier,
		color = Color.Transparent
	) {
		CollapsedPlayerView(viewModel)
	}
}

@Composable
private fun ExpandedPlayer(isExpanded : Boolean, viewModel : AudioPlayerViewModel) {
	FullScreenLayout(
		isVisible = isExpanded,
		onDismissRequest = { viewModel.setExpanded(false) },
		content = {
			ExpandedPlayerView(viewModel)
		},
	)
}
