/*
 * Declares a closed set of player actions as one sealed interface, so a `when` over PlayerAction
 * can be exhaustive without an else branch. Actions without values are singleton objects, and
 * those carrying values are data classes compared by their fields.
 */
package app.player2

import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import com.evrolio.audioplayer.internal.ui.context_menu.ContextMenuItem
import com.evrolio.audioplayer.internal.ui.timer.TimerAction
import com.evrolio.audioplayer.internal.ui.timer.TimerType

sealed interface PlayerAction {

    object Resume : PlayerAction

    object Stop : PlayerAction

    data class PlayPause(val isPlaying: Boolean) : PlayerAction

    data class AddToQueue(
        val item: EvroLioAudioPlayerItem
    ) : PlayerAction

    data class ContextMenuItemSelected(
        val item: ContextMenuItem
    ) : PlayerAction

    object SkipNext : PlayerAction

    object SkipPrevious : PlayerAction

    /**
     * MovingQueueItem and QueueItemMoved hold the same two positions but are distinct types, so
     * equal fields never make one equal the other.
     */
    data class MovingQueueItem(
        val oldPosition: Int,
        val newPosition: Int
    ) : PlayerAction

    /**
     * The private queue is still a constructor property, so it takes part in equals, hashCode and
     * toString.
     */
    data class PlayFromQueue(
        private val queue: EvroLioAudioPlayerQueue,
        val id: Int
    ) : PlayerAction

    /**
     * When omitted, isUserQueueCleared is false.
     */
    data class RemoveFromQueue(
        val id: String,
        private val isUserQueueCleared: Boolean = false
    ) : PlayerAction

    data class RemoveAllFromQueue(
        val count: Int
    ) : PlayerAction

    data class SeekTo(
        val progress: Long
    ) : PlayerAction

    data class QueueItemMoved(
        val oldPosition: Int,
        val newPosition: Int
    ) : PlayerAction

    data class SleeperFinished(
        val atTheEnd: Boolean
    ) : PlayerAction

    data class SleeperStarted(
        val timerType: TimerType
    ) : PlayerAction

    data class SleeperUpdated(
        val timerType: TimerType,
        val timerAction: TimerAction
    ) : PlayerAction

    data class PlaybackSpeedApproved(
        val speed: Float
    ) : PlayerAction

    data class PlaybackSpeedChanged(
        val speed: Float
    ) : PlayerAction
}
