package pl.lordator.android.lib.article.presentation.view.component.geo;

import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * Checks a country code against a configured list of codes separated by commas (e.g. "PL,DE").
 */
public final class CountryValidator {

    private CountryValidator() {
    }

    /**
     * False when either value is missing; codes are compared without regard to case or spaces.
     */
    public static boolean contain(@Nullable String countries, @Nullable String countryCode) {
        if (TextUtils.isEmpty(countries) || TextUtils.isEmpty(countryCode)) {
            return false;
        }
        for (String country : countries.split(",")) {
            if (country.trim().equalsIgnoreCase(countryCode.trim())) {
                return true;
            }
        }
        return false;
    }
}
