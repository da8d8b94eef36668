package pl.lordator.android.lib.apptemplate.privacy;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;

import app.util.functional.f_2;

/**
 * Implementations call the first callback with the consent map and the second when the form
 * closes.
 */
public interface PrivacyWrapperShowConsentForm {
    void shouldShowConsentForm(@NonNull WeakReference<AppCompatActivity> appCompatActivityWeakReference, @Nonnull f_2 afterConfirmingPrivacy, @Nonnull f_2 onConsentFormCloseCallback);
}
