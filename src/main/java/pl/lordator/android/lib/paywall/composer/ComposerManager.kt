package pl.lordator.android.lib.paywall.composer

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Returns null for a null date; otherwise an ISO-like string with a numeric offset, such as
 * 2020-01-02T03:04:05+0100.
 */
fun Date?.toStringFormat(): String? {
    return if (this != null) {
        val dateFormat: DateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssZ",
            Locale.getDefault()
        )
        dateFormat.format(this)
    } else {
        null
    }
}
