/*
 * Draws a circular clickable icon with an optional thin border, or nothing when no vector is
 * given; isSelected only changes the default tint.
 */
package com.evrolio.audioplayer.internal.ui.common

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors
import com.evrolio.audioplayer.internal.utils.rippleEffect

/**
 * Custom icon button with a circular clickable area and border.
 */
@Composable
fun CustomIconButton(
  modifier: Modifier = Modifier,
  vector: ImageVector?,
  onClick: () -> Unit,
  size: Int,
  borderColor: Color = Color.Transparent,
  isSelected: Boolean = true,
  tint: Color = if (isSelected) AudioPlayerThemeAccessors.colors.icon else Color.Transparent,
) {
  // A null vector makes the call render nothing at all, so no click target or border is left
  // behind.
  vector ?: return
  // The icon is clipped to a circle before clickable, so the touch area follows the circle. With
  // the default tint and isSelected false, the icon is invisible but still clickable.
  Icon(
    imageVector = vector,
    contentDescription = null,
    modifier = modifier
      .size(size.dp)
      .clip(CircleShape)
      .clickable(onClick = onClick)
      .rippleEffect()
      .border(1.dp, borderColor, CircleShape),
    tint = tint,
  )
}
