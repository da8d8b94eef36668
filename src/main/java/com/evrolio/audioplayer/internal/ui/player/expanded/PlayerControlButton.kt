/*
 * Draws a clickable icon for the expanded player, loading the icon and its accessibility label
 * from resource ids, with an optional faint circular backdrop added by a private modifier
 * extension.
 */
package com.evrolio.audioplayer.internal.ui.player.expanded

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.audioplayer.colors.NEUTRAL_100
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors

/**
 * Both `resourceId` and `contentDescription` are resource ids; `contentDescription` is resolved to
 * text with `stringResource`.
 */
@Composable
internal fun PlayerControlButton(
    modifier: Modifier,
    resourceId: Int,
    contentDescription: Int,
    tint: Color = AudioPlayerThemeAccessors.colors.icon,
    roundedBackground: Boolean = false,
    onClick: () -> Unit
) {
    IconButton(modifier = modifier, onClick = onClick) {
        Box(
            modifier = Modifier
                .withRoundedBackground(enabled = roundedBackground)
        ) {
            Icon(
                painter = painterResource(id = resourceId),
                contentDescription = stringResource(id = contentDescription),
                tint = tint,
            )
        }
    }
}

/**
 * When disabled, returns the receiver unchanged, so no backdrop or padding is added.
 */
@Composable
private fun Modifier.withRoundedBackground(enabled: Boolean): Modifier =
    when {
        enabled -> {
            // Background comes before padding, so the circle extends 10 dp beyond the icon on
            // every side.
            then(background(color = NEUTRAL_100.copy(0.1f), shape = CircleShape))
                .padding(10.dp)
        }
        else -> this
    }
