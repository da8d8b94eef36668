/*
 * Runs one WorkManager job that downloads a URL into a local file, taking the URL and the absolute
 * file path from the job's input data. While the download runs, the file stays unreadable.
 * DownloadManager.isDownloading and isDownloaded use that to tell a partial file from a finished
 * one. Progress events from the download flow are passed on as WorkManager progress. Success makes
 * the file readable and read-only, and an error deletes it.
 */
package pl.lordator.android.lib.ixlavia.download

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import io.ktor.client.HttpClient
import java.io.File
import java.io.FileOutputStream
import java.util.Date

class DownloadFileWorker(context: Context, workerParams: WorkerParameters, private val httpClient: HttpClient) :
    CoroutineWorker(context, workerParams) {
    val TAG = "PDF_SHELF ${this::class.java.simpleName}"

    companion object {
        const val WORKER_FILE = "file"
        const val WORKER_URL = "url"
        const val PROGRESS_VAL = "PROGRESS"

        /**
         * Keeps the shared HttpClient so DownloadWorkerFactory can pass it to each worker it
         * builds.
         */
        class FactoryCreator(private val httpClient: HttpClient): WorkerFactoryCreator {
            override fun create(context: Context, workerParameters: WorkerParameters): DownloadFileWorker {
                return DownloadFileWorker(context, workerParameters, httpClient)
            }
        }
    }

    override suspend fun doWork(): Result {
        val start = Date().time
        // Reports 1 before any data arrives, so observers can see the job has started.
        setProgress(Data.Builder().putInt(PROGRESS_VAL, 1).build())
        val file = File(inputData.getString(WORKER_FILE)!!)
        // The file stays unreadable while the download is in progress
        file.createNewFile()
        file.setReadable(false)
        file.setWritable(true)

        val startFile = Date().time

        // Stays failure unless a Success event arrives, so a flow that ends without Success or
        // Error reports failure.
        var result: Result = Result.failure()
        val url = inputData.getString(WORKER_URL)!!
        val startDownload = Date().time

        httpClient.downloadFile(FileOutputStream(file), url).collect {
            when(it) {
                is DownloadResult.Success -> {
                    val endDownload = Date().time
                    file.setWritable(false)
                    file.setReadable(true)
                    result = Result.success()
                }
                is DownloadResult.Progress -> {
                    setProgress(Data.Builder().putInt(PROGRESS_VAL, it.progress).build())
                }
                is DownloadResult.Error -> {
                    val message = it.message
                    val cause = it.cause
                    val fail = Date().time
                    file.delete()
                    result = Result.failure()
                }
            }
        }

        val end = Date().time
        return result
    }
}
