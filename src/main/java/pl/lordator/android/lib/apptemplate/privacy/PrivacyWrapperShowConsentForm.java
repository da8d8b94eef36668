/*
 * Shows or skips a consent form for a weakly held activity. It then invokes one consumer with the
 * confirmed consents and another when the form is closed.
 */
package pl.lordator.android.lib.apptemplate.privacy;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;

import com.annimon.stream.function.Consumer;

public interface PrivacyWrapperShowConsentForm {
    void shouldShowConsentForm(@NonNull WeakReference<AppCompatActivity> appCompatActivityWeakReference, @Nonnull Consumer afterConfirmingPrivacy, @Nonnull Consumer onConsentFormCloseCallback);
}
