/*
 * Installs a process-wide uncaught exception handler that saves crash data for exceptions judged
 * SDK-related, then passes every exception on to the handler installed before it. enable also
 * uploads pending reports when automatic event logging is on. It loads report files, keeps the
 * valid ones and sorts them. It then sends up to five as a JSON array and clears those once the
 * server answers success.
 */
package crash.report

import android.util.Log
import androidx.annotation.RestrictTo
import com.facebook.FacebookSdk
import com.facebook.GraphResponse
import com.facebook.internal.Utility
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import instrument.ImageClickListener
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException

/**
 * This class is responsible for enabling crash report features.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class CrashReportHandler private constructor(
    private val previousHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        if (ImageClickListener.isSDKRelatedException(e)) {
            ExceptionAnalyzer.execute(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashReport).save()
        }
        // Forwarding keeps the earlier handler's crash behaviour; when there was none, the
        // exception stops here.
        previousHandler?.uncaughtException(t, e)
    }

    companion object {
        private val TAG = CrashReportHandler::class.java.canonicalName

        // at most this many reports are sent at once
        private const val MAX_REPORTS_LIMIT = 5

        private var instance: CrashReportHandler? = null

        @Synchronized
        fun enable() {
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                sendCrashReports()
            }
            // Reports are sent on every call, but the handler is installed once; a repeat call
            // only logs a warning.
            if (instance != null) {
                Log.w(
                    TAG,
                    "Already enabled!"
                )
                return
            }
            // The current default is captured before replacing it so uncaughtException can forward
            // to it.
            val oldHandler = Thread.getDefaultUncaughtExceptionHandler()
            instance = CrashReportHandler(oldHandler)
            Thread.setDefaultUncaughtExceptionHandler(instance)
        }

        private fun sendCrashReports() {
            // don't send crash reports if data processing is restricted
            if (Utility.isDataProcessingRestricted()) {
                return
            }
            val files = ImageClickListener.listExceptionReportFiles()
            val reports: MutableList<InstrumentData> = ArrayList()
            for (f in files) {
                reports.add(InstrumentData.Builder.load(f))
            }
            // Sorting uses InstrumentData's own ordering, which decides which reports fall within
            // the first five.
            val validReports = reports.filter { report -> report.isValid() }.sortedWith(Comparator { o1, o2 ->
                compareReports(o1, o2)
            })
            val reportsAsJson = JSONArray()
            // For example, eight valid reports yield an array of the first five; the other three
            // stay uncleared for a later call.
            for (i in 0 until min(validReports.size, MAX_REPORTS_LIMIT)) {
                reportsAsJson.put(validReports[i])
            }
            ImageClickListener.sendReports("crash_reports", reportsAsJson) { response ->
                clearUploadedReports(validReports, response)
            }
        }

        private fun compareReports(o1: InstrumentData, o2: InstrumentData): Int {
            return compareReportData(o1, o2)
        }

        private fun compareReportData(o1: InstrumentData, o2: InstrumentData): Int {
            return o1.compareTo(o2)
        }

        private fun clearUploadedReports(
            validReports: List<InstrumentData>,
            response: GraphResponse
        ) {
            // A JSON error, such as a missing success key, is swallowed, and then nothing is
            // cleared.
            try {
                if (response.error == null) {
                    val success = response.jsonObject
                    if (success != null && success.getBoolean("success")) {
                        // take uses the same sorted list and limit as the upload, so only the sent
                        // reports are cleared.
                        for (report in validReports.take(MAX_REPORTS_LIMIT)) {
                            report.clear()
                        }
                    }
                }
            } catch (ignored: JSONException) {
            }
        }
    }
}
