/*
 * Maps text flags to booleans for fields marked with the StringToBoolean qualifier, and writes
 * them back as "on" or "off".
 */
package pl.lordator.lib.api.onet.moshi;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.ToJson;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StringToBooleanAdapter {
    public static final String ON = "on";
    public static final String OFF = "off";

    @FromJson
    @StringToBoolean
    public boolean fromJson(String jsonValue) {
        // "ON" and "true" in any letter case give true; null, "off", "yes" and anything else give
        // false.
        return jsonValue != null && (jsonValue.equalsIgnoreCase(ON) || Boolean.parseBoolean(jsonValue));
    }

    @ToJson
    public String toJson(@StringToBoolean boolean value) {
        return value ? ON : OFF;
    }

    @JsonQualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface StringToBoolean {
    }
}
