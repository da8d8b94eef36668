package pl.lordator.android.lib.ixlavia.domain.model

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import pl.lordator.android.lib.ixlavia.download.DownloadFileWorker
import pl.lordator.android.lib.ixlavia.download.DownloadManager
import pl.lordator.android.lib.ixlavia.download.DownloadTimer
import pl.lordator.android.lib.ixlavia.ui.fragment.ListAdapterActionHandler

/**
 * One e-edition on the PDF shelf and the model its item layouts bind: title, subtitle with the
 * downloaded file's size, cover image, download state and progress, and what the item's button
 * and menu do.
 */
class IxlaViaItem(
    val title: String,
    val subtitle: String,
    val image: String,
    val pdfUrl: String
) {
    /** 0 not downloaded, 1 downloading, 2 downloaded, 3 download failed. */
    val downloaded = ObservableField(NOT_DOWNLOADED)
    /** Download progress in percent. */
    val progressValue = ObservableField(0)
    /** The menu (delete the file) is shown only for a downloaded edition. */
    val displayMenu = ObservableField(false)
    val subtitleWithSize = ObservableField<Spanned>()
    var displayShadow = false

    private val timer = DownloadTimer()
    private var listAdapterActionHandler: ListAdapterActionHandler? = null

    fun setListAdapterActionHandler(handler: ListAdapterActionHandler) {
        listAdapterActionHandler = handler
    }

    /** The subtitle followed by the downloaded file's size in smaller type, e.g. "12/2024 (3.4 MB)". */
    fun updateSpannedTitle() {
        val size = DownloadManager.getSize(pdfUrl)
        val text = if (size.isEmpty()) subtitle else "$subtitle $size"
        val spanned = SpannableString(text)
        if (size.isNotEmpty()) {
            spanned.setSpan(RelativeSizeSpan(SIZE_PROPORTION), text.length - size.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        subtitleWithSize.set(spanned)
    }

    /**
     * Follows the download work tagged with this item's pdfUrl: progress while it runs (each
     * report restarts the timer), downloaded once it succeeds, failed once it fails.
     */
    fun progressObserver(): Observer<List<WorkInfo>> = Observer { workInfos ->
        val workInfo = workInfos?.firstOrNull() ?: return@Observer
        when (workInfo.state) {
            WorkInfo.State.ENQUEUED, WorkInfo.State.BLOCKED -> downloaded.set(DOWNLOADING)
            WorkInfo.State.RUNNING -> {
                timer.start()
                downloaded.set(DOWNLOADING)
                displayMenu.set(false)
                progressValue.set(workInfo.progress.getInt(DownloadFileWorker.PROGRESS_VAL, 0))
            }
            WorkInfo.State.SUCCEEDED -> {
                timer.cancel()
                progressValue.set(0)
                downloaded.set(DOWNLOADED)
                displayMenu.set(true)
                updateSpannedTitle()
                listAdapterActionHandler?.onDownloadFileChange()
            }
            WorkInfo.State.FAILED -> {
                timer.cancel()
                progressValue.set(0)
                downloaded.set(DOWNLOAD_ERROR)
                displayMenu.set(false)
                listAdapterActionHandler?.onDownloadError(this)
            }
            WorkInfo.State.CANCELLED -> timer.cancel()
        }
    }

    fun cancelTimer() {
        timer.cancel()
    }

    /**
     * Opens a downloaded edition; otherwise asks for its download. A download in progress is asked
     * for again only once its timer ran out (no progress for 30 s, or the timer was cancelled).
     */
    fun onClickReadButton() {
        when (downloaded.get()) {
            DOWNLOADED -> listAdapterActionHandler?.openPdf(this)
            DOWNLOADING -> if (timer.timeout()) requestDownload()
            else -> requestDownload()
        }
    }

    /** The item menu removes the downloaded file. */
    fun onClickDeleteFile(view: View) {
        DownloadManager.deleteFile(pdfUrl)
        progressValue.set(0)
        downloaded.set(NOT_DOWNLOADED)
        displayMenu.set(false)
        updateSpannedTitle()
        listAdapterActionHandler?.onDownloadFileChange()
    }

    private fun requestDownload() {
        timer.start()
        listAdapterActionHandler?.onClickButton(pdfUrl)
    }

    private companion object {
        const val NOT_DOWNLOADED = 0
        const val DOWNLOADING = 1
        const val DOWNLOADED = 2
        const val DOWNLOAD_ERROR = 3
        const val SIZE_PROPORTION = 0.8f
    }
}
