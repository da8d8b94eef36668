/*
 * Lists sleep-timer actions, each paired with a fixed string value.
 */
package com.evrolio.audioplayer.internal.ui.timer

enum class TimerAction(val value: String) {
    PLUS_5("plus5"),
    MINUS_5("minus5"),
    CANCELED("canceled")
}
