/*
 * Turns a news date into the age text shown on widget items; every non-null date yields the same
 * string.
 */
package pl.lordator.android.lib.widget.ui.appwidget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

final class DateToStringConverter {

    private DateToStringConverter() {
    }

    @Nullable
    public static String convert(@NonNull Context context, @NonNull Date date) {

        // A null date yields null instead of text.
        if(date != null) {
            // fixed placeholder text, the date itself is not used
            return "3 godz. temu";
        }
        return null;
    }
}
