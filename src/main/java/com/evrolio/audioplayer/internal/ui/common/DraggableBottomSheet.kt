/*
 * Wraps the Material3 ModalBottomSheet in a full-width sheet with square corners and no drag
 * handle. Dismissal goes through this wrapper so that the caller's shown flag is cleared before
 * any extra callback runs. The scrim colour comes from getScrimColor, which chooses it by platform
 * version.
 */
package com.evrolio.audioplayer.internal.ui.common

import android.os.Build
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.audioplayer.colors.NEUTRAL_100

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DraggableBottomSheet(
    sheetState: SheetState,
    bottomSheetShown: MutableState<Boolean>,
    containerColor: Color,
    onBottomSheetDismissed: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // On dismiss, bottomSheetShown is set to false before onBottomSheetDismissed runs, so the
    // callback already sees the cleared flag. The sheet does not take itself out of composition
    // here; it only updates that flag.
    ModalBottomSheet(
        onDismissRequest = {
            bottomSheetShown.value = false
            onBottomSheetDismissed()
        },
        sheetState = sheetState,
        sheetMaxWidth = Dp.Unspecified,
        shape = RoundedCornerShape(0),
        containerColor = containerColor,
        scrimColor = getScrimColor(),
        dragHandle = null,
        content = {
            content()
        }
    )
}

// Below Android 12 a translucent neutral color is used instead of the default scrim.
@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun getScrimColor(): Color {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        BottomSheetDefaults.ScrimColor
    } else {
        // An alpha of 0.6 keeps 60% of the neutral colour's opacity, so the content behind the
        // sheet stays partly visible.
        NEUTRAL_100.copy(alpha = 0.6f)
    }
}
