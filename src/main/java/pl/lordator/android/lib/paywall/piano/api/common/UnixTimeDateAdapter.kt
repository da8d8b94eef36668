package pl.lordator.android.lib.paywall.piano.api.common

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Date

/**
 *    Data parser. It returns [Date] object if provided [Long] or returns seconds as [Long] if [Date] provided
 */

internal class UnixTimeDateAdapter {
    @FromJson
    fun fromJson(time: Long): Date = Date(time * 1000)

    @ToJson
    fun toJson(date: Date): Long = date.time / 1000
}
