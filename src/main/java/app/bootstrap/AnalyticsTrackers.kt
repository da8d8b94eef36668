package app.bootstrap

import app.analytics.events.EventDefs
import app.analytics.events.FirebaseTracker
import pl.lordator.android.lib.analytics.onet.Tracker
import pl.lordator.android.lib.analytics.onet.event.Event

class AnalyticsTrackers: AppAnalyticsConfiguration() {

	companion object {

		/**
		 * Tracking only reads the event name; nothing is sent anywhere from here.
		 */
		@JvmStatic
		fun trackEvent(event: Event) {
			logEventName(event)
		}

		private fun logEventName(event: Event) {
			// Only reads the event name.
			event.name
		}
	}

	/**
	 * Initializes the configuration of firebase trackers
	 *
	 * @return FirebaseEventsTracker The Firebase Tracker
	 */
	override fun createFirebaseTracker() = FirebaseTracker(EventDefs.primaryEvents)


	/**
	 * The image click tracker is appended after the base trackers, keeping their order unchanged.
	 */
	override fun createTrackers(): MutableList<Tracker?> {
		val list = super.createTrackers()
		list.add(EventTrackerImpl())
		return list

	}


}
