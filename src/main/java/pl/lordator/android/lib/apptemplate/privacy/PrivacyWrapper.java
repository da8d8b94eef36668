/*
 * Keeps the app's per-vendor privacy consents and passes them to registered library-initialisation
 * listeners. At startup, checkShowConsentForm runs initialisation at once when no GDPR
 * configuration was injected. Otherwise it gives the splash activity to the configured consent
 * form, and when consents come back it stores them, notifies every listener in registration order
 * and then runs the follow-up. Separately, the menu check reads IAB consent keys from the default
 * SharedPreferences to decide whether a privacy-settings entry applies.
 */
package pl.lordator.android.lib.apptemplate.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.evrolio.logger.RingLogger;

import com.annimon.stream.Stream;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.annimon.stream.function.Consumer;

import pl.lordator.android.lib.apptemplate.configuration.GdprConfiguration;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;

@Singleton
public class PrivacyWrapper {

    public enum PrivacyCustomVendor {
        FACEBOOK,
        RING
    }

    /**
     * Injected as a field after construction and may stay null; a null value makes
     * checkShowConsentForm skip the consent form entirely.
     */
    @Inject @Nullable GdprConfiguration gdprConfiguration;

    /**
     * Starts empty and is replaced whole by initLibraries(Map), which stores the caller's map
     * itself rather than a copy.
     */
    private Map<PrivacyCustomVendor, Boolean> areVendorConsentsGiven = new HashMap<>();

    /**
     * Listeners added before an init call receive it. Listeners added later see consents only on a
     * later initLibraries call.
     */
    private final List<Consumer> onInitLibraries = new ArrayList<>();

    @Inject
    public PrivacyWrapper() {
    }

    public void addOnInitLibrariesListener(final Consumer libraryInitListener) {
        onInitLibraries.add(libraryInitListener);
    }

    @Nullable
    public Boolean areVendorConsentsGiven(@NonNull PrivacyCustomVendor vendor) {
        // Returns null rather than false for any vendor with no recorded answer, which includes
        // every vendor before the first initialisation.
        return areVendorConsentsGiven.get(vendor);
    }

    public void checkShowConsentForm(@NonNull final SplashActivity splashActivity, @NonNull final Runnable afterConfirmingPrivacy,
                                     @NonNull final Runnable onConsentFormCloseCallback) {
        if (gdprConfiguration == null) {
            // With no configuration the listeners still fire, using whatever map is stored; on
            // first use that map is empty.
            initLibraries(areVendorConsentsGiven);
            afterConfirmingPrivacy.run();
            return;
        }

        // The activity is held weakly so the form does not keep it alive. Listeners are notified
        // before afterConfirmingPrivacy runs.
        gdprConfiguration.getShowConsentForm().shouldShowConsentForm(new WeakReference(splashActivity),
                consentsGiven -> initLibrariesThenRun(this, afterConfirmingPrivacy,
                        (Map<PrivacyCustomVendor, Boolean>) consentsGiven),
                closed -> onConsentFormCloseCallback.run());
    }

    public void initLibraries(@NonNull final Map<PrivacyCustomVendor, Boolean> vendorConsents) {
        areVendorConsentsGiven = vendorConsents;
        Stream.of(onInitLibraries).forEach(listener -> listener.accept(vendorConsents));
    }

    public void initLibraries() {
        // Sends the stored consents again without changing them, for example to listeners
        // registered after the first initialisation.
        Stream.of(onInitLibraries).forEach(listener -> listener.accept(areVendorConsentsGiven));
    }

    public static void initLibrariesThenRun(PrivacyWrapper privacyWrapper, Runnable runnable,  Map<PrivacyCustomVendor, Boolean> vendors) {
        privacyWrapper.initLibraries(vendors);
        runnable.run();
    }

    public boolean shouldShowSettingsPrivacyInMenu(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        boolean gdprConsentsApply = areGdprConsentsApply(prefs);
        boolean usPrivacyConsentsApply = areUSPrivacyConsentsApply(prefs);
        boolean gppConsentsApply = areGPPConsentsApply(prefs);
        Log.i("PrivacyWrapper","gdprConsentsApply: "+gdprConsentsApply+", usPrivacyConsentsApply: "+usPrivacyConsentsApply+", gppConsentsApply: "+gppConsentsApply);
        return gdprConsentsApply || usPrivacyConsentsApply || gppConsentsApply;
    }

    public void startSettings(Activity activity) {
        // Launches the settings intent supplied by the injected configuration.
        activity.startActivity(gdprConfiguration.getGdprSettingsActivityIntent());
    }

    private boolean areGdprConsentsApply(SharedPreferences prefs) {
        // A missing key defaults to 0, so only an explicit 1 counts.
        return prefs.getInt("IABTCF_gdprApplies", 0) == 1;
    }

    private boolean areUSPrivacyConsentsApply(SharedPreferences prefs) {
        String usPrivacyString = prefs.getString("IABUSPrivacy_String", "");

        // Example: "1YNN" has length 4 and 'N' as its third character, so it applies. A missing
        // key yields "" and returns false here.
        if (usPrivacyString.length() != 4) {
            return false;
        }

        return usPrivacyString.charAt(2) == 'Y' || usPrivacyString.charAt(2) == 'N';
    }

    private boolean areGPPConsentsApply(SharedPreferences prefs) {
        String gppString = prefs.getString("IABGPP_HDR_GppString", "");
        String gppSID = prefs.getString("IABGPP_GppSID", "");
        RingLogger.info("PrivacyWrapper areGPPConsentsApply IABGPP_HDR_GppString: "+gppString+", IABGPP_GppSID: "+gppSID);
        // Both the GPP string and the section IDs must be non-empty; either one missing means GPP
        // does not apply.
        return !gppString.isEmpty() && !gppSID.isEmpty();
    }
}
