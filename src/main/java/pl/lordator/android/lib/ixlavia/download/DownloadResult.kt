/*
 * Events a download emits: completion, a progress value, or an error with an optional cause.
 */
package pl.lordator.android.lib.ixlavia.download

sealed class DownloadResult {
    object Success : DownloadResult()
    data class Progress(val progress: Int) : DownloadResult()
    data class Error(val message: String, val cause: Exception? = null) : DownloadResult()
}
