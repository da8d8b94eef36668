/*
 * Draws a queue section heading: a themed title on the left and, when a clear callback is given, a
 * tappable clear label at the right edge, with 8 dp of space above and below. QueueSectionHeader
 * lays out the row, and Title and ClearButton each draw one side. The clear label opens a platform
 * AlertDialog, and the callback runs only when its positive button is pressed.
 */
package com.evrolio.audioplayer.internal.ui.queue

import android.app.AlertDialog

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.resources2.StringIds

import com.evrolio.audioplayer.internal.ui.theme.AudioPlayerThemeAccessors
import com.evrolio.audioplayer.internal.utils.rippleEffect

@Composable
internal fun QueueSectionHeader(
    @StringRes title: Int,
    onClearQueue: (() -> Unit)? = null,
) {
    // These spacers are emitted into the caller's layout rather than inside the Row, so they only
    // add vertical gaps when the caller stacks children vertically.
    Spacer(Modifier.height(8.dp))

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Title(title)
        // The weighted spacer takes all leftover width, pushing the clear label to the far right.
        Spacer(Modifier.weight(1f))
        ClearButton(onClearQueue)
    }

    Spacer(Modifier.height(8.dp))
}

@Composable
private fun ClearButton(
    onClearQueue: (() -> Unit)?,
) {
    // A null callback emits nothing, leaving a title-only header.
    onClearQueue?.let {
        // Context and strings are read here during composition because LocalContext.current and
        // stringResource cannot be called inside the click lambda.
        val context = LocalContext.current
        val clearQueue = stringResource(StringIds.clear_queue)
        val clearQueueTitle = stringResource(StringIds.clear_queue_title)
        val clearQueueDescription = stringResource(StringIds.clear_queue_description)
        val clearQueueConfirm = stringResource(StringIds.clear_queue_confirm)
        val clearQueueCancel = stringResource(StringIds.clear_queue_cancel)
        Text(
            modifier = Modifier
                .rippleEffect()
                .clickable {
                    // Asks for confirmation before clearing the queue
                    AlertDialog.Builder(context)
                        .setTitle(clearQueueTitle)
                        .setMessage(clearQueueDescription)
                        .setPositiveButton(clearQueueConfirm) { _, _ -> onClearQueue() }
                        .setNegativeButton(clearQueueCancel) { _, _ -> }
                        .create()
                        .show()
                },
            text = clearQueue,
            color = AudioPlayerThemeAccessors.colors.primary,
            style = AudioPlayerThemeAccessors.typography.queue.clearButton,
        )
    }
}

@Composable
private fun Title(@StringRes title: Int) {
    // With Alignment.Top on the row, the clear label lines up with the title's top edge.
    Text(
        modifier = Modifier.padding(bottom = 8.dp),
        text = stringResource(title),
        color = AudioPlayerThemeAccessors.colors.primaryTextColor,
        style = AudioPlayerThemeAccessors.typography.queue.title,
    )
}
