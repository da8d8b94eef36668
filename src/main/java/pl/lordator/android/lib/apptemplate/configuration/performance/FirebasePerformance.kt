/*
 * Times app startup until the home screen as a single Firebase Performance trace, with the
 * duration of each phase attached as a metric. startTrace opens the trace and starts the splash
 * phase. startMeasureMetric and saveMetric record start times and durations for each phase.
 * finishTrace attaches every saved duration plus a total, then stops the trace and clears it. All
 * state lives in this singleton, and cancelTrace stops the trace and resets it without attaching
 * metrics.
 */
package pl.lordator.android.lib.apptemplate.configuration.performance

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace
import com.evrolio.logger.RingLogger

import pl.lordator.android.lib.apptemplate.AppTemplateLogCategory

object FirebasePerformance {

    private const val START_TO_HOME = "APP_START_UNTIL_HOME_SCREEN"
    /**
     * Set only by startTrace. It is null before that and after any clear, and then finishTrace
     * attaches nothing.
     */
    private var trace: Trace? = null
    /**
     * Zero means no trace has been started since the last clear, and finishTrace then skips its
     * metrics.
     */
    @JvmField
    var applicationStartTime: Long = 0
    /**
     * Start times keyed by phase. Starting the same phase again overwrites the earlier time.
     */
    private val metricStartTimes: MutableMap<FirebaseMetricType, Long> = mutableMapOf()

    /**
     * Durations saved by saveMetric, one per phase. A later save overwrites the earlier one.
     */
    private val metricsDuration: MutableMap<FirebaseMetricType, Long> = mutableMapOf()

    @JvmStatic
    fun startMeasureMetric(metricType: FirebaseMetricType, time: Long) {
        metricStartTimes[metricType] = time
        RingLogger.info("Start measure $metricType at time: ${metricStartTimes[metricType]}", AppTemplateLogCategory.FIREBASE)
    }

    @JvmStatic
    fun startMeasureMetric(metricType: FirebaseMetricType) =
        startMeasureMetric(metricType, System.currentTimeMillis())

    @JvmStatic
    fun cancelTrace() {
        clearTrace()
        RingLogger.info("Cancel trace because app not foreground", AppTemplateLogCategory.FIREBASE)

    }

    /**
     * Stops any running trace, then resets every field, so the next startTrace begins from a blank
     * state.
     */
    private fun clearTrace() {
        trace?.stop()
        metricsDuration.clear()
        applicationStartTime = 0
        metricStartTimes.clear()
        trace = null
    }

    @JvmStatic
    fun finishTrace() {
        // Only startTrace sets a nonzero start time, so a finish without a start, or after a
        // cancel, only logs and clears.
        if (applicationStartTime > 0) {
            trace?.let {
                for ((key, value) in metricsDuration.entries) {
                    if (key == FirebaseMetricType.SPLASH) {
                        // Splash is reported minus the time the GDPR screen was visible: splash
                        // 3000 and GDPR 1200 gives 1800.
                        val duration = (value - (metricsDuration[FirebaseMetricType.GDPR_VISIBILITY] ?: 0L))
                        it.putMetric(key.value, duration)
                        RingLogger.warning(
                            "Send to Firebase performance metric: ${key.value} $duration millis",
                            AppTemplateLogCategory.FIREBASE
                        )
                    } else {
                        it.putMetric(key.value, value)
                        RingLogger.warning(
                            "Send to Firebase performance metric: ${key.value} $value millis",
                            AppTemplateLogCategory.FIREBASE
                        )
                    }

                }
                // The total leaves out the GDPR and onboarding phases. Start 10000, now 16000,
                // GDPR 1200 and onboarding 800 give 4000, and a phase with no saved duration
                // counts as 0.
                val endTime = (System.currentTimeMillis() - applicationStartTime)
                    .minus((metricsDuration[FirebaseMetricType.GDPR_VISIBILITY] ?: 0L))
                    .minus((metricsDuration[FirebaseMetricType.ON_BOARDING] ?: 0L))
                val totalTime: Long = endTime
                it.putMetric(FirebaseMetricType.TOTAL.value, totalTime)
                RingLogger.info(
                    "Send to Firebase performance metric: ${FirebaseMetricType.TOTAL.value} $totalTime millis",
                    AppTemplateLogCategory.FIREBASE
                )
                it.stop()
            }
        } else {
            RingLogger.info("Main activity onResume totalTime ignored", AppTemplateLogCategory.FIREBASE)
        }
        // Runs after both branches, so the state is reset after every finish attempt.
        clearTrace()
    }

    @JvmStatic
    fun saveMetric(metricType: FirebaseMetricType) {
        // Does nothing for a phase that was never started. Otherwise the duration runs from the
        // phase's start time to now.
        metricStartTimes[metricType]?.let {
            val timeForMetric = System.currentTimeMillis() - it
            metricsDuration[metricType] = timeForMetric
            RingLogger.info("Save measured $metricType $timeForMetric millis", AppTemplateLogCategory.FIREBASE)
        }
    }

    @JvmStatic
    fun startTrace() {
        applicationStartTime = System.currentTimeMillis()
        trace = Firebase.performance.newTrace(START_TO_HOME)
        trace?.start()
        // The splash phase starts at the same moment as the trace, so the splash duration counts
        // from the start of the trace.
        this.startMeasureMetric(FirebaseMetricType.SPLASH, this.applicationStartTime)
        RingLogger.info(
            "Start trace application start from splash: $applicationStartTime",
            AppTemplateLogCategory.FIREBASE
        )
    }
}
