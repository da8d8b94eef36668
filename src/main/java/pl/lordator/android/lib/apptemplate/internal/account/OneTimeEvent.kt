/*
 * Wraps a value that a consumer may take only once. The atomic flag lets exactly one caller win,
 * even when several threads race.
 */
package pl.lordator.android.lib.apptemplate.internal.account

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds a value that can be consumed only once.
 */
class OneTimeEvent<out T>(private val value: T) {
    private val isConsumed = AtomicBoolean(false)

    private fun getValue(): T? {
        return if (isConsumed.compareAndSet(false, true)) value else null
    }

    /**
     * block never runs for a null value. After the first call, every call returns null.
     */
    fun consume(block: (T) -> Unit): T? {
        val value = getValue()
        if (value != null) {
            block(value)
        }
        return value
    }

}

fun <T> T.toOneTimeEvent() = OneTimeEvent(this)
