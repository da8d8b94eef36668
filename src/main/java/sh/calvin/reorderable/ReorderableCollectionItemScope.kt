/*
 * Declares a scope providing draggableHandle, a Modifier extension configured by an enabled flag,
 * an optional interaction source and drag start and stop callbacks.
 */
package sh.calvin.reorderable

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

interface ReorderableCollectionItemScope {
    /**
     * By default the handle is enabled, the interaction source is null and both callbacks do
     * nothing.
     */
    fun Modifier.draggableHandle(
        enabled: Boolean = true,
        interactionSource: MutableInteractionSource? = null,
        onDragStarted: (startedPosition: Offset) -> Unit = {},
        onDragStopped: () -> Unit = {},
    ): Modifier
}
