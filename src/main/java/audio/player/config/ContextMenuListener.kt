/*
 * Host callbacks for the context menu: one takes the current item and available entries and
 * returns a list of entries, the other handles a selected entry.
 */
package audio.player.config

import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import com.evrolio.audioplayer.internal.ui.context_menu.ContextMenuItem

interface ContextMenuListener {
    fun updateContextMenuItems(
        currentPlayerItem: EvroLioAudioPlayerItem,
        availableContextMenuItems: List<ContextMenuItem>
    ) : List<ContextMenuItem>
    fun onContextMenuItemSelected(item: ContextMenuItem)
}
