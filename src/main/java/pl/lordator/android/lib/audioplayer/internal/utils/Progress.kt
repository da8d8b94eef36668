package pl.lordator.android.lib.audioplayer.internal.utils

/** The time, in this value's unit, at [progress] percent of this duration */
internal fun Long.toProgressInSeconds(progress: Int): Long = this * progress / 100L

/** How many percent of [duration] this position is; 0 while the duration is unknown */
internal fun Long.toProgressInPercent(duration: Long): Long =
    if (duration > 0) this * 100 / duration else 0
