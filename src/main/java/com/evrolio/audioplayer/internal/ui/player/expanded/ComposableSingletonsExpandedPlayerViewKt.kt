package com.evrolio.audioplayer.internal.ui.player.expanded

import androidx.compose.runtime.Composable
import com.evrolio.audioplayer.external.EvroLioAudioPlayer

/**
 * Holds composable lambdas as single instances so they are not recreated on each recomposition.
 */
internal object ComposableSingletonsExpandedPlayerViewKt {
    // Overlay slot of the expanded player; only reads the shared overlay provider.
    val lambda1: @Composable () -> Unit = {
        EvroLioAudioPlayer.shared.overlayViewProvider
    }
}

/**
 * Content of the expanded player's overlay slot.
 */
@Composable
internal fun ExpandedPlayerViewPreviewContent() {
    ComposableSingletonsExpandedPlayerViewKt.lambda1()
}
