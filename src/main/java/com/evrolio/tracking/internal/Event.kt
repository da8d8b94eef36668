package com.evrolio.tracking.internal

/**
 * One tracking event: its name and parameters. Parameter values may be plain values, enums,
 * lists, maps or the library's data classes; EventSender writes them all as JSON.
 */
internal class Event(
    val name: String,
    val parameters: Map<String, Any?>
)
