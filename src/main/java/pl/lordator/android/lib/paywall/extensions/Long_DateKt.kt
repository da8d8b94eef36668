/*
 * Treats the receiver as epoch seconds, multiplying by 1000 for Date's milliseconds.
 */
package pl.lordator.android.lib.paywall.extensions

import java.util.Date

fun Long.toEpochDate(): Date {
    return Date(this* 1000)
}
