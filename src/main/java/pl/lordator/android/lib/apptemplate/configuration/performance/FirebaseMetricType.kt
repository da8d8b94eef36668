/*
 * Startup phases timed by FirebasePerformance, each paired with the metric name sent to Firebase.
 */
package pl.lordator.android.lib.apptemplate.configuration.performance

enum class FirebaseMetricType(val value: String) {
    SPLASH("splash"),
    REMOTE_CONFIG("remoteConfig"),
    GDPR_VISIBILITY("gdprVisible"),
    ON_BOARDING("onboardingVisible"),
    TOTAL("totalTime")
}
