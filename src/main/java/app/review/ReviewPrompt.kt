/*
 * Decides when to ask the user for a Google Play in-app review after reading PDFs. The caller
 * pairs onPdfOpen with onPdfClose. A close that comes after a long enough reading time, while a
 * review is due, increments a persisted read counter. Once the counter reaches the configured
 * threshold, the review flow is requested. Launching the flow resets the counter, sends an
 * analytics event and pushes the next allowed request time into the future. All counters live in
 * the "REVIEW_MANAGER" SharedPreferences.
 */
package app.review

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import app.bootstrap.ConfigValues
import pl.lordator.android.appcoral.BuildConfigInterface
import pl.lordator.android.lib.analytics.onet.OnetAnalytics
import pl.lordator.android.lib.analytics.onet.event.Event
import pl.lordator.android.lib.apptemplate.ioc.Injector
import pl.lordator.android.lib.toolkit.basic.L

class ReviewPrompt(activity: Activity) {
    /**
     * A weak reference keeps the prompt from holding the activity alive; if the activity is gone
     * when the request completes, nothing is shown and an error is logged.
     */
    private val activityRef: WeakReference<Activity> = WeakReference(activity)
    private val reviewManager: ReviewManager = ReviewManagerFactory.create(activity.applicationContext)
    private val prefs: SharedPreferences =
        activity.applicationContext.getSharedPreferences("REVIEW_MANAGER", Context.MODE_PRIVATE)
    private val reviewEnabled = ConfigValues.readBoolean(BuildConfigInterface.PDF_REQUEST_REVIEW_ENABLED)
    private var onetAnalytics: OnetAnalytics = Injector.obtain().component().onetAnalytics()
    /**
     * This is evaluated once at construction, so a schedule saved later does not affect this
     * instance. A missing timestamp reads as 0, which makes a fresh install due at once.
     */
    private val reviewDue = getNextReviewRequestTimestamp() <= System.currentTimeMillis()
    private var pdfOpenedAt: Long = 0

    /**
     * The counter is saved before the comparison. With a threshold of 3, the third qualifying
     * close requests a review. If that request fails, the counter is not reset, so every later
     * qualifying close retries.
     */
    private fun maybeRequestReview() {
        var editions = incrementReadPdfsCounter()
        val editionsToRequest =
            ConfigValues.read<Int>(BuildConfigInterface.PDF_REQUEST_REVIEW_EDITIONS_OPEN_TO_REQUEST)
        if (editions >= editionsToRequest) {
            requestReview()
        }
    }

    private fun getNextReviewRequestTimestamp() = prefs.getLong("NextReviewRequestTimestamp", 0)

    private fun getReadPdfsCounter(): Int = prefs.getInt("ReadPdfsCounter", 0)

    /**
     * Returns the incremented value after saving it.
     */
    private fun incrementReadPdfsCounter() = getReadPdfsCounter().plus(1).also(::saveReadPdfsCounter)

    private fun resetReviewState() {
        saveReadPdfsCounter(0)
        trackReviewRequested()
        scheduleNextReviewRequest()
    }

    /**
     * Runs in two asynchronous stages: requestReviewFlow obtains a ReviewInfo, then
     * launchReviewFlow shows it on the activity.
     */
    private fun requestReview() {
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                activityRef.get()?.let { activity ->
                    val reviewInfo = task.result
                    val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                    // The reset happens right after launching rather than on completion, so the
                    // counter and schedule reset even if the flow later fails.
                    resetReviewState()
                    // Play's review API does not report whether the user actually left a review,
                    // so completion is ignored and only failures are logged.
                    flow.addOnCompleteListener(::ignoreTask).addOnFailureListener {
                        L.e("Review flow fail", it)
                    }
                } ?: L.e("No activity to show")
            } else {
                L.e("Cannot create request review flow", task.exception)
            }
        }
    }

    private fun scheduleNextReviewRequest() {
        val currentTime = System.currentTimeMillis()
        val hoursToShow = ConfigValues.read<Int>(BuildConfigInterface.PDF_REQUEST_REVIEW_HOURS_TO_SHOW)
        // the next request is allowed once the configured number of hours has passed
        saveNextReviewRequestTimestamp(TimeUnit.HOURS.toMillis(hoursToShow.toLong()) + currentTime)
    }

    private fun saveNextReviewRequestTimestamp(value: Long) {
        // apply() writes the value asynchronously.
        prefs.edit().putLong("NextReviewRequestTimestamp", value).apply()
    }

    private fun saveReadPdfsCounter(value: Int) {
        prefs.edit().putInt("ReadPdfsCounter", value).apply()
    }

    private fun trackReviewRequested() {
        onetAnalytics.trackEvent(Event.builder().name("APP_RATING_REQUESTED").build())
    }

    fun onPdfClose() {
        if (reviewEnabled.not()) {
            return
        }
        if (reviewDue.not()) {
            return
        }

        val now = System.currentTimeMillis()
        // Integer division truncates to whole seconds, e.g. 95,500 ms counts as 95 s.
        val pdfOpenedFor = (now - pdfOpenedAt) / 1000
        val secondsToShow =
            ConfigValues.read<Int>(BuildConfigInterface.PDF_REQUEST_REVIEW_SECONDS_SPENT_TO_REQUEST)
        if (pdfOpenedFor >= secondsToShow) {
            maybeRequestReview()
        }
    }

    fun onPdfOpen() {
        if (reviewEnabled.not()) {
            return
        }
        pdfOpenedAt = System.currentTimeMillis()
    }

    // Helper functions
    private fun ignoreTask(task: Task<Void?>) {
        // No-op
    }
}
