/*
 * Builds workers by looking up the requested class name in a map of creators, which gives
 * DownloadFileWorker the HttpClient. A class with no creator in the map yields null.
 */
package pl.lordator.android.lib.ixlavia.download

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

class DownloadWorkerFactory(private val workerCreators:
Map<Class<DownloadFileWorker>, DownloadFileWorker.Companion.FactoryCreator>) :
    WorkerFactory() {

    override fun createWorker(
        appContext: Context, workerClassName: String,
        workerParameters: WorkerParameters): ListenableWorker? {

        val factoryCreator = workerCreators[Class.forName(workerClassName)]
        return factoryCreator?.create(appContext, workerParameters)
    }
}
