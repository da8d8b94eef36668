/*
 * Moshi adapter that maps a Date to and from a JSON number of milliseconds since the epoch.
 */
package pl.lordator.android.lib.onetkonto.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.util.Date

class DateAdapter : JsonAdapter<Date>() {

    override fun fromJson(reader: JsonReader): Date? {

        return Date(reader.nextLong())
    }

    override fun toJson(writer: JsonWriter, value: Date?) {

        writer.value(value?.time)
    }

}
