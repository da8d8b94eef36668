/*
 * Stores downloaded PDFs under the app's files directory and schedules their downloads through
 * WorkManager. init must run first, because it sets the lateinit folders and the WorkManager that
 * the other methods and FileManager.getPdfFile depend on. Download state comes from the file
 * system alone: a file that exists but can't be read is in progress, and a readable one is
 * complete. Each URL is also the work tag, so a new request for a URL replaces the earlier job for
 * it.
 */
package pl.lordator.android.lib.ixlavia.download

import android.content.Context
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import java.io.File
import java.text.DecimalFormat

object DownloadManager {
    private const val DOWNLOAD_DIR = "pdf"
    lateinit var rootFolder: File
    lateinit var pdfFolder: File
    lateinit var workManager: WorkManager

    fun init(context: Context) {
        rootFolder = context.filesDir
        pdfFolder = File(rootFolder, DOWNLOAD_DIR).apply { mkdirs() }

        // WorkManager can be initialized only once. This configuration installs
        // DownloadWorkerFactory, and it applies only if nothing initialized WorkManager earlier.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, getConfiguration())
        }

        workManager = WorkManager.getInstance(context)
        // Clears finished work records and cancels unfinished jobs, so downloads queued in an
        // earlier run don't carry on.
        workManager.pruneWork()
        workManager.cancelAllWork()
    }

    /**
     * Returns the size in parentheses, e.g. "(1.5 kB)". Returns an empty string when the file is
     * absent or still downloading.
     */
    fun getSize(url: String): String =
        if(isDownloaded(url)) "(${readableFileSize(FileManager.getPdfFile(url).length())})" else ""

    fun startDownload(url: String) {
        val file = FileManager.getPdfFile(url)
        val constraints = Constraints.Builder().build()
        val data = Data.Builder()
            .putString(DownloadFileWorker.WORKER_URL, url)
            .putString(DownloadFileWorker.WORKER_FILE, file.absolutePath)
            .build()

        val workRequest = OneTimeWorkRequest.Builder(DownloadFileWorker::class.java)
            .setConstraints(constraints)
            .setInputData(data)
            .addTag(url)
            .build()

        // Cancelling by the URL tag before enqueueing replaces any earlier job for this URL, which
        // would write to the same file.
        workManager.pruneWork()
        workManager.cancelAllWorkByTag(url)
        workManager.enqueue(workRequest)
    }

    fun deleteFile(url: String) {
        val file = FileManager.getPdfFile(url)
        file.delete()
    }

    suspend fun deleteAllFiles() {
        pdfFolder.listFiles()?.forEach {
            it.delete()
        }
    }

    fun isDownloaded(url: String): Boolean {
        val file = FileManager.getPdfFile(url)
        return file.exists() && file.canRead()
    }

    fun hasAnyFileDownloaded(): Boolean {
        // Stops at the first readable file. Returns false when the folder is empty or listFiles
        // returns null.
        pdfFolder.listFiles()?.forEach { file ->
            if (file.exists() && file.canRead()) {
                return true
            }
        }
        return false
    }

    fun isDownloading(url: String): Boolean {
        val file = FileManager.getPdfFile(url)
        return file.exists() && !file.canRead()
    }

    private fun readableFileSize(size: Long): String {
        // Handled first because log10 is undefined for zero or negative values.
        if (size <= 0) return "0"
        val units = arrayOf("B", "kB", "MB", "GB", "TB")
        // For example, for 1536, log10(1536)/log10(1024) ≈ 1.06, which truncates to 1, and
        // 1536/1024 gives "1.5 kB".
        val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            size / Math.pow(1024.0, digitGroups.toDouble())
        ) + " " + units[digitGroups]
    }

    fun getConfiguration(): Configuration {
        // One client is created here and shared by every worker the factory builds.
        val httpClient = HttpClient(Android)
        val workerCreators = mapOf<Class<DownloadFileWorker>, DownloadFileWorker.Companion.FactoryCreator>(
            DownloadFileWorker::class.java to DownloadFileWorker.Companion.FactoryCreator(httpClient)
        )
        val myWorkerFactory = DownloadWorkerFactory(workerCreators)

        return Configuration.Builder()
            .setWorkerFactory(myWorkerFactory)
            .build()
    }
}
