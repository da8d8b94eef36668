package pl.lordator.android.lib.apptemplate.configuration;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.function.Consumer;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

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
    private ShowConsentForm showConsentForm;
    @NonNull
    private Intent gdprSettingsActivityIntent;

    public interface ShowConsentForm {

        /**
         * Shows the consent form when it is needed. consentsGiven receives the vendor consents
         * (a Map of PrivacyWrapper.PrivacyCustomVendor to Boolean) once they are known; closed is
         * called when the form is closed.
         */
        void shouldShowConsentForm(@NonNull WeakReference<Activity> activity,
                @NonNull Consumer<Object> consentsGiven, @NonNull Consumer<Object> closed);
    }
}
