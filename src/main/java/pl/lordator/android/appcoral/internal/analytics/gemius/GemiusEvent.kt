/*
 * Carries an event's type, name and parameters for Gemius, replacing null parameters with an empty
 * map so senders can always iterate them.
 */
package pl.lordator.android.appcoral.internal.analytics.gemius

import com.gemius.sdk.audience.BaseEvent

import pl.lordator.android.lib.analytics.onet.event.Event

internal class GemiusEvent(
    val eventType: BaseEvent.EventType,
    val name: String,
    parameters: Map<String, Any>?
) {
    val parameters: Map<String, Any> = parameters ?: HashMap()

    constructor(eventType: BaseEvent.EventType,
        event: Event) : this(eventType, event.name, event.parameters)
}
