package pl.lordator.android.lib.paywall.composer

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date?.toStringFormat(): String? =
    this?.let {
        // Formats with a numeric zone offset, e.g. 2020-01-05T10:00:00+0100; a null date gives
        // null.
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).format(it)
    }
