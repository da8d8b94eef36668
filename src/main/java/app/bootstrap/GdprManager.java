/*
 * Connects the GDPR SDK to the app. create initializes the SDK, registers the shared listener,
 * obtains the analytics instance and returns the template's GDPR configuration. After that,
 * notifyGdprAccepted and the listener both derive consent from whether the SDK reports vendor
 * consents as given. That value goes to a pending consent callback as a vendor map and to Firebase
 * Analytics. State lives in static fields, so create has to run before any consent update, since
 * analytics is assigned only there.
 */
package app.bootstrap;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evrolio.gdpr.EvroLioGDPR;
import com.evrolio.gdpr.EvroLioGDPRUIConfig;
import com.evrolio.logger.RingLogger;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import app.resources3.ColorRes2;
import com.annimon.stream.function.Consumer;
import pl.lordator.android.appcoral.Application;
import pl.lordator.android.appcoral.BuildConfigInterface;
import pl.lordator.android.lib.apptemplate.configuration.GdprConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.performance.FirebaseMetricType;
import pl.lordator.android.lib.apptemplate.configuration.performance.FirebasePerformance;
import pl.lordator.android.lib.apptemplate.privacy.PrivacyWrapper;
import pl.lordator.android.lib.apptemplate.view.fragment.news.renderer.DelegatingCallback;

public final class GdprManager
{
    /**
     * Pending receiver of the vendor map; notifyGdprAccepted calls it at most once per assignment
     * and then clears it.
     */
    public static Consumer consentCallback;

    @NonNull
    public static final GdprListener gdprListener = new GdprListener();

    public static FirebaseAnalytics analytics;

    public static void notifyGdprAccepted()
    {
        FirebasePerformance.saveMetric(FirebaseMetricType.GDPR_VISIBILITY);
        if (consentCallback != null)
        {
            RingLogger.info("onGdprAccepted");
            consentCallback.accept(getVendorMap());
            // Clearing makes later calls log a warning instead of delivering the map again.
            consentCallback = null;
        } else
        {
            RingLogger.warning("onGdprAccepted, but privacyWrapperShowContentCopy is null!", LogCategories.gdprCategory);
        }
        // Runs whether or not a callback was pending, so analytics consent is refreshed on every
        // acceptance.
        updateAnalyticsConsents();
    }

    /**
     * Updates analytics consent to match the Ring library state.
     */
    public static void updateAnalyticsConsents()
    {
        FirebaseAnalytics.ConsentStatus status = FirebaseAnalytics.ConsentStatus.DENIED;
        EvroLioGDPR ringGDPR = EvroLioGDPR.getInstance();
        // A single SDK answer drives all four consent types. For example, if vendor consents are
        // not given, every type stays DENIED.
        if (ringGDPR.areVendorConsentsGiven())
        {
            status = FirebaseAnalytics.ConsentStatus.GRANTED;
        }

        final Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consentMap =
                new EnumMap<>(FirebaseAnalytics.ConsentType.class);
        consentMap.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, status);
        consentMap.put(FirebaseAnalytics.ConsentType.AD_STORAGE, status);
        consentMap.put(FirebaseAnalytics.ConsentType.AD_USER_DATA, status);
        consentMap.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, status);
        // Throws if analytics is still null, which is the case until create has run.
        analytics.setConsent(consentMap);
        RingLogger.info("FirebaseAnalytics consents updated permissions:" + status, LogCategories.gdprCategory);
    }

    @NonNull
    public static GdprConfiguration create(@NonNull Application context)
    {
        RingLogger.info("Create GdprConfiguration", LogCategories.gdprCategory);

        final ConfigValues cv = ConfigValues.INSTANCE;

        final EvroLioGDPR ringGDPR = EvroLioGDPR.getInstance();
        final int colorAccent = ContextCompat.getColor(context, ColorRes2.colorAccent);
        ringGDPR.initialize(
                context,
                cv.read(BuildConfigInterface.GDPR_TENANT_ID),
                cv.read(BuildConfigInterface.ADVERTISEMENT_SITE),
                new EvroLioGDPRUIConfig(Typeface.DEFAULT, colorAccent));
        // Registered right after initialization so that consent updates and errors reach the
        // shared listener.
        ringGDPR.setEvroLioGDPRListener(gdprListener);

        // Stored statically because updateAnalyticsConsents and the listener read it long after
        // create returns.
        analytics = FirebaseAnalytics.getInstance(context.getApplicationContext());

        GdprConfiguration.GdprConfigurationBuilder builder;
        builder = GdprConfiguration
                .builder()
                .gdprSettingsActivityIntent(ringGDPR.createShowSettingsScreenIntent(context.getApplicationContext()));

        RingLogger.info("Create PrivacyWrapperShowConsentForm", LogCategories.gdprCategory);
        // The callback saves the consumer so notifyGdprAccepted can hand it the vendor map once
        // the user accepts, then asks the GDPR SDK whether the form has to be shown.
        builder.showConsentForm(new DelegatingCallback(ringGDPR, context, 0));
        return builder.build();
    }

    @NonNull
    public static Map<PrivacyWrapper.PrivacyCustomVendor, Boolean> getVendorMap()
    {
        // Builds a new map on each call and gives both vendors the same value from
        // areVendorConsentsGiven.
        final EvroLioGDPR ringGDPR = EvroLioGDPR.getInstance();
        final boolean vendorConsents = ringGDPR.areVendorConsentsGiven();
        final Map<PrivacyWrapper.PrivacyCustomVendor, Boolean> vendorMap = new HashMap<>();
        vendorMap.put(PrivacyWrapper.PrivacyCustomVendor.FACEBOOK, vendorConsents);
        vendorMap.put(PrivacyWrapper.PrivacyCustomVendor.RING, vendorConsents);
        return vendorMap;
    }
}
