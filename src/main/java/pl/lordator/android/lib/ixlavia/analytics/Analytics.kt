package pl.lordator.android.lib.ixlavia.analytics

import pl.lordator.android.lib.analytics.onet.event.Event
import pl.lordator.android.lib.apptemplate.ioc.Injector
import pl.lordator.android.lib.ixlavia.IxlaViaAnalytics

/**
 * Sends the shelf's events to the app's analytics tracker: the event's name, its label and, when
 * it has one, its value.
 */
object Analytics {
    fun send(event: IxlaViaAnalytics.PdfEvent) {
        val builder = Event.builder().name(event.name).parameter("label", event.label)
        event.value?.let { builder.parameter("value", it) }
        Injector.obtain().component().onetAnalytics().trackEvent(builder.build())
    }
}
