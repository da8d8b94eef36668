/*
 * Forwards analytics events to Firebase Analytics: each event's parameters become a Bundle, except
 * parameters whose key contains the user-property prefix, which have the prefix removed and are
 * set as Firebase user properties. The supported and ignored event maps are built once from the
 * constructor's event definitions and returned through the Tracker contract. initialize must run
 * before any tracking call because it assigns the lateinit FirebaseAnalytics instance; it also
 * records the alternative-crypt preference as a user property.
 */
package app.analytics.events

import android.app.Application
import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.evrolio.logger.RingLogger

import app.bootstrap.LogCategories

import pl.lordator.android.lib.analytics.onet.Tracker
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration
import pl.lordator.android.lib.analytics.onet.event.Event
import pl.lordator.android.lib.analytics.onet.event.EventDef
import pl.lordator.android.lib.analytics.onet.internal.SupportedEvents

class FirebaseTracker(
    events: Array<EventDef>?,
) : Tracker {

    /**
     * Assigned only in initialize, so any log or user-property call made before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private val supportedEvents: Map<String, List<String>> = SupportedEvents.createEventsMap(events)

    private val ignoredEvents: Map<String, List<String>> = SupportedEvents.createIgnoredEventsMap(events)

    override fun getSupportedEvents() = supportedEvents

    override fun getIgnoredEvents() = ignoredEvents

    override fun initialize(application: Application, analyticsConfiguration: AnalyticsConfiguration) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(application)
        checkUsedCrypt(application)
    }

    /**
     * Lifecycle events take the same Bundle-building path as ordinary events.
     */
    override fun trackApplicationLifecycle(lifecycleEvent: Event) {
        trackEvent(lifecycleEvent)
    }

    override fun trackEvent(event: Event) {
        logEvent(event, buildBundle(event.parameters))
    }

    private fun logEvent(event: Event, bundle: Bundle) {
        event.toString()
        firebaseAnalytics.logEvent(event.name, bundle)
    }

    private fun setUserProperty(name: String?, value: String) {
        // The !! makes a null name throw NullPointerException; both callers in this class pass
        // non-null names.
        firebaseAnalytics.setUserProperty(name!!, value)
    }

    private fun buildBundle(eventParameters: Map<String, Any?>?): Bundle {
        val bundle = Bundle()
        // A null or empty parameter map yields an empty Bundle, so the event is still logged, just
        // without parameters.
        if (eventParameters.isNullOrEmpty()) return bundle
        // Entries with a null or empty key or a null value are dropped before anything is written
        // to the Bundle.
        eventParameters
            .filterKeys { key -> !key.isNullOrEmpty() }
            .filterValues { value -> value != null }
            .forEach { entry -> putEventEntry(bundle, entry) }
        return bundle
    }

    private fun putEventEntry(bundle: Bundle, entry: Map.Entry<String, Any?>) {
        val key = entry.key
        val value = entry.value
        if (key == null || value == null) return
        // Example: key "FirebaseUserProperty#plan" with value "pro" sets user property "plan" to
        // "pro" and adds nothing to the Bundle; the prefix may appear anywhere in the key and
        // every occurrence is removed.
        if (key.contains(FIREBASE_USER_PROPERTY_PREFIX)) {
            setUserProperty(key.replace(FIREBASE_USER_PROPERTY_PREFIX.toRegex(), ""), value.toString())
        } else {
            putValue(bundle, key, value)
        }
    }

    private fun putValue(bundle: Bundle, key: String, value: Any) {
        // Booleans and Ints keep their types; anything else, including Long and Double, is stored
        // as its toString() cut to 100 characters, so a 150-character value keeps only its first
        // 100.
        when (value) {
            is Boolean -> bundle.putBoolean(key, value)
            is Int -> bundle.putInt(key, value)
            else -> bundle.putString(key, value.toString().take(100))
        }
    }

    private fun checkUsedCrypt(application: Application) {
        // A missing key reads as false, so only an explicit true in this private preferences file
        // sets the user property; false only logs.
        val onetSettings = application.getSharedPreferences("OnetAccountSettings", Context.MODE_PRIVATE)
        val usedAlternativeCrypt = onetSettings.getBoolean("useAlternativeCrypt", false)
        if (usedAlternativeCrypt) {
            RingLogger.warning("AlternativeCrypt is used", LogCategories.firebaseCategory)
            setUserProperty("isAlternativeCrypt", "true")
        }
        else
            RingLogger.info("DefaultCrypt is used", LogCategories.firebaseCategory)
    }

    companion object {
        private const val FIREBASE_USER_PROPERTY_PREFIX = "FirebaseUserProperty#"
    }
}
