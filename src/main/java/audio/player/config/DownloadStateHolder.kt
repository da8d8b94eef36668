/*
 * Base class that keeps per-item download progress, status and an enabled flag in state flows
 * keyed by item id. Subclasses override the click hooks, which do nothing by default, and report
 * back through the update methods.
 */
package audio.player.config

import android.content.Context
import com.evrolio.audioplayer.external.model.EvroLioAudioPlayerItem
import com.evrolio.audioplayer.internal.ui.player.download.DownloadState
import kotlinx.coroutines.flow.MutableStateFlow

abstract class DownloadStateHolder {

    val downloadProgresses: MutableStateFlow<Map<String, Float>> =
        MutableStateFlow(emptyMap())
    internal val downloadStatus: MutableStateFlow<Map<String, DownloadState>> =
        MutableStateFlow(emptyMap())

    internal val isDownloadEnabled = MutableStateFlow(false)

    open fun onDownloadClicked(playerItem: EvroLioAudioPlayerItem, context: Context) {}
    open fun onRetryDownloadClicked(playerItem: EvroLioAudioPlayerItem, context: Context) {}
    open fun onRemoveFromDownloadClicked(id: String, context: Context) {}
    open fun onCancelDownloadClicked(id: String, context: Context) {}

    fun setDownloadEnabled(isEnabled: Boolean) {
        isDownloadEnabled.value = isEnabled
    }

    /**
     * Copies the map, changes one entry and assigns the new map, so collectors get a new value;
     * MutableStateFlow compares by equality, so setting an id to the status it already has emits
     * nothing.
     */
    fun updateDownloadStatus(id: String, newStatus: DownloadState) {
        val updatedMap = downloadStatus.value.toMutableMap()
        updatedMap[id] = newStatus
        downloadStatus.value = updatedMap
    }

    /**
     * Progress is stored as given with no range check, and a later call for the same id overwrites
     * the earlier value.
     */
    fun updateProgress(id: String, newProgress: Float) {
        val updatedMap = downloadProgresses.value.toMutableMap()
        updatedMap[id] = newProgress
        downloadProgresses.value = updatedMap
    }
}
