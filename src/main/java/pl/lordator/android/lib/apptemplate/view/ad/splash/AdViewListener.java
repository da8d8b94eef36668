/*
 * Callbacks a splash ad view raises: ad click with its url, display end, empty campaign, partner
 * text and color, download failure.
 */
package pl.lordator.android.lib.apptemplate.view.ad.splash;

import androidx.annotation.Nullable;

public interface AdViewListener
{

    void onAdClick(@Nullable final String url);

    void onDisplayCompleted();

    void onAdViewEmpty();

    void onPartnerTextUpdate(@Nullable final String text, @Nullable final String textColor);

    void onAdViewDownloadFailed();

}
