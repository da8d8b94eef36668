/*
 * A download is in exactly one of three states: idle, loading or finished.
 */
package com.evrolio.audioplayer.internal.ui.player.download

sealed class DownloadState {
    object Idle : DownloadState()
    object Loading : DownloadState()
    object Finished : DownloadState()
}
