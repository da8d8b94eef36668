/*
 * Maps a URL to a file in the PDF folder, named by URLUtil.guessFileName.
 */
package pl.lordator.android.lib.ixlavia.download

import android.webkit.URLUtil
import java.io.File

object FileManager {
    fun getPdfFile(url: String): File =
        File(DownloadManager.pdfFolder, URLUtil.guessFileName(url, null, "pdf"))
}
