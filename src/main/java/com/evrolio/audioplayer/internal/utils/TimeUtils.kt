package com.evrolio.audioplayer.internal.utils

import kotlin.math.ceil

object TimeUtils {
    fun getSecondsToMillis(seconds: Long): Long = seconds * 1000
}

/** Seconds rounded up to whole minutes. */
fun Long.getCeilToMinutes(): Long = ceil(this / 60.0).toLong()

/** Milliseconds rounded up to whole minutes. */
fun Long.getCeilMillisToMinutes(): Long = ceil(this / 60_000.0).toLong()

/** The audition (programme) name of a radio stream title "audition - track": the part before the dash. */
fun getAuditionName(title: String): String = title.substringBefore(" - ").trim()
