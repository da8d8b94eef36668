/*
 * Lists sleep-timer modes, each paired with a fixed string value.
 */
package com.evrolio.audioplayer.internal.ui.timer

enum class TimerType(val value: String) {
    MINUTES("minutes"),
    AT_EPISODE_END("atEpisodeEnd")
}
