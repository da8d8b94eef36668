/*
 * Draws a fixed grey pill-shaped handle in a caller's Column, taking 38dp of height (8 + 5 + 25);
 * size, colour and spacing are fixed.
 */
package com.evrolio.audioplayer.internal.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evrolio.audioplayer.internal.ui.theme.colors.fromHex

/**
 * Draws a horizontally centered rounded drag handle bar.
 */
@Composable
internal fun ColumnScope.DragIndicator() {
  // align works only because this is a ColumnScope extension; it centres the handle in the parent
  // Column.
  Column(
    modifier = Modifier.align(Alignment.CenterHorizontally),
    verticalArrangement = Arrangement.Top,
  ) {
    Spacer(modifier = Modifier.height(8.dp))

    // The 32dp corner radius exceeds half the 5dp height, so both ends come out fully round.
    Box(
      modifier = Modifier
        .size(75.dp, 5.dp)
        .background(Color.fromHex("#D9D9D9"), shape = RoundedCornerShape(32.dp)),
    )
    Spacer(modifier = Modifier.height(25.dp))
  }
}
