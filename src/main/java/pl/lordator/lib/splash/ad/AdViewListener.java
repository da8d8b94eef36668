/*
 * Callbacks AdView uses to report clicks, failed or empty downloads, the end of display, and
 * partner text.
 */
package pl.lordator.lib.splash.ad;

import androidx.annotation.Nullable;

public interface AdViewListener {

    void onAdClick(@Nullable String click);

    void onAdViewDownloadFailed();

    void onAdViewEmpty();

    void onDisplayCompleted();

    void onPartnerTextUpdate(@Nullable String text, @Nullable String textColor);
}
