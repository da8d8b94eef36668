/*
 * Exposes the video autoplay setting as a plain int and defines three codes, OFF 0,
 * WIFI_CONNECTION 1 and WIFI_OR_MOBILE_CONNECTION 2, for lint to check through @IntDef; with
 * source retention, nothing checks them at run time.
 */
package pl.lordator.android.lib.article.configuration;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface SettingsProvider {

    int getVideoAutoPlay();

    @IntDef({AutoPlaySettings.OFF, AutoPlaySettings.WIFI_CONNECTION, AutoPlaySettings.WIFI_OR_MOBILE_CONNECTION})
    @Retention(RetentionPolicy.SOURCE)
    @interface AutoPlaySettings {
        int OFF = 0;
        int WIFI_CONNECTION = 1;
        int WIFI_OR_MOBILE_CONNECTION = 2;
    }
}
