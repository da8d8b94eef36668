package pl.lordator.android.lib.apptemplate.configuration;

import android.content.Intent;

import androidx.annotation.NonNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapperShowConsentForm;

/**
 * Privacy consent settings: how the consent form is shown and the intent of the privacy settings
 * screen.
 */
@Getter
@ToString
@AllArgsConstructor
@Builder
public class GdprConfiguration {

    @NonNull
    private PrivacyWrapperShowConsentForm showConsentForm;
    @NonNull
    private Intent gdprSettingsActivityIntent;
}
