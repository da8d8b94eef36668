/*
 * Holds Player2 messages first-in first-out; removeFirst throws on an empty list, so check isEmpty
 * first.
 */
package com.ixrilio.android.player.internal.control

internal class EventQueue {

    private val events = ArrayList<ControlMessages.Player2>()

    fun add(element: ControlMessages.Player2) {
        events.add(element)
    }

    fun removeFirst(): ControlMessages.Player2 {
        return events.removeAt(0)
    }

    fun isEmpty(): Boolean {
        return events.isEmpty()
    }
}
