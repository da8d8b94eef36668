/*
 * Connects the audio player's context menu to app actions. The player reports the current item
 * through updateContextMenuItems and a chosen entry through onContextMenuItemSelected, which
 * writes it into a live event. An observer added by setupContextMenuObserver reads that event and
 * then either collapses the player and opens the article, or starts a link share. The activity
 * used for these actions is held through a weak reference. setupContextMenuObserver and
 * disposeContextMenuObserver must be called in pairs, because the observer stays registered until
 * it is removed.
 */
package pl.lordator.android.lib.apptemplate.configuration

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import audio.player.config.ContextMenuListener
import com.evrolio.audioplayer.external.EvroLioAudioPlayer
import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import com.evrolio.audioplayer.internal.ui.context_menu.ContextMenuItem
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge
import pl.lordator.android.lib.apptemplate.internal.LinkShare
import pl.lordator.android.lib.apptemplate.internal.util.SingleLiveEvent
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle

@Singleton
class AudioPlayerContextMenuHandler @Inject constructor(
    val articleBridge: ArticleBridge,
    val audioPlayer: AudioPlayer
) : ContextMenuListener {

    /**
     * Only onContextMenuItemSelected writes to this event, and only contextMenuItemObserver reads
     * it.
     */
    private val contextMenuItem = SingleLiveEvent<ContextMenuItem>()

    private fun getAsSelectedArticle(playerItem: EvroLioAudioPlayerItem): SelectedArticle {
        return SelectedArticle().apply {
            articleUuid = playerItem.id
            // The service id is taken from the player's current state, not from the item.
            serviceUuid = audioPlayer.currentServiceId
        }
    }

    /**
     * Set by updateContextMenuItems, and while it is null every selection is ignored.
     */
    private var currentPlayerItem: EvroLioAudioPlayerItem? = null

    /**
     * Held weakly so that this singleton does not keep an activity alive. If the activity has been
     * collected, Share does nothing and GoToArticle only collapses the player.
     */
    private var activityReference: WeakReference<AppCompatActivity>? = null

    fun setupContextMenuObserver(activity: AppCompatActivity) {
        activityReference = WeakReference(activity)
        // observeForever is not tied to a lifecycle, so disposeContextMenuObserver must be called
        // to detach the observer.
        contextMenuItem.observeForever(contextMenuItemObserver)
    }

    fun disposeContextMenuObserver() {
        contextMenuItem.removeObserver(contextMenuItemObserver)
        activityReference = null
        currentPlayerItem = null
    }

    private val contextMenuItemObserver: Observer<ContextMenuItem> = Observer { contextMenuItem ->
        currentPlayerItem?.let { playerItem ->
            val activity = activityReference?.get()
            if (contextMenuItem is ContextMenuItem.GoToArticle) {
                EvroLioAudioPlayer.shared.collapsePlayer()
                // No article is opened when the item's id equals currentDetailId, but the player
                // has already been collapsed.
                if (playerItem.id != audioPlayer.currentDetailId ) {
                    activity?.let { article ->
                        articleBridge.openArticle(article, getAsSelectedArticle(playerItem), null)
                    }
                }
            } else if (contextMenuItem is ContextMenuItem.Share) {
                activity?.let {
                    LinkShare.startIntent(it, playerItem.title, audioPlayer.currentDetailUrl)
                }
            }
        }
    }


    override fun onContextMenuItemSelected(item: ContextMenuItem) {
        // LiveData.setValue must be called on the main thread.
        contextMenuItem.value = item
    }

    override fun updateContextMenuItems(currentPlayerItem: EvroLioAudioPlayerItem, availableContextMenuItems: List<ContextMenuItem>): List<ContextMenuItem> {
        // Stores the item for later selections and returns the offered entries unchanged.
        this.currentPlayerItem = currentPlayerItem
        return availableContextMenuItems
    }

}
