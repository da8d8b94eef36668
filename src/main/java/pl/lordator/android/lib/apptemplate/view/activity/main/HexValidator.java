package pl.lordator.android.lib.apptemplate.view.activity.main;

import androidx.annotation.Nullable;

import java.util.regex.Pattern;

/**
 * Checks tab colors from the app config before they go to Color.parseColor: "#RRGGBB" or
 * "#AARRGGBB".
 */
final class HexValidator {

    private static final Pattern HEX_COLOR = Pattern.compile("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$");

    private HexValidator() {
    }

    static boolean validate(@Nullable String color) {
        return color != null && HEX_COLOR.matcher(color).matches();
    }
}
