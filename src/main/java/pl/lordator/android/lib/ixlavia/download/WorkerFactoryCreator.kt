/*
 * Builds a ListenableWorker from a context and worker parameters, or returns null.
 */
package pl.lordator.android.lib.ixlavia.download

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

public interface WorkerFactoryCreator {
  public fun create(context: Context, workerParameters: WorkerParameters): ListenableWorker?
}
