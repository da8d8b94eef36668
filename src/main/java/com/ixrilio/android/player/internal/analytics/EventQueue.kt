package com.ixrilio.android.player.internal.analytics

/**
 * Events waiting to be sent; drain hands them all over and leaves the queue empty.
 */
internal class EventQueue<T> {
    private val items = ArrayList<T>()

    val size: Int
        @Synchronized get() = items.size

    @Synchronized
    fun add(item: T) {
        items.add(item)
    }

    @Synchronized
    fun addAll(list: List<T>) {
        items.addAll(list)
    }

    @Synchronized
    fun drain(): List<T> {
        val drained = ArrayList(items)
        items.clear()
        return drained
    }
}
