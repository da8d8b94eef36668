/*
 * Reacts to the GDPR library's check of whether the consent form must be shown. When consents are
 * current it reports acceptance to GdprManager at once. When the form is ready it first starts a
 * performance metric and then launches the welcome screen through the splash activity's result
 * launcher. The activity is held weakly so the listener does not keep it alive, and every case
 * where the form cannot be launched is only logged as a warning.
 */
package app.bootstrap;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import com.evrolio.gdpr.ConsentFormListener;
import com.evrolio.gdpr.EvroLioGDPR;
import com.evrolio.logger.RingLogger;

import java.lang.ref.WeakReference;

import pl.lordator.android.appcoral.Application;
import pl.lordator.android.lib.apptemplate.configuration.performance.FirebaseMetricType;
import pl.lordator.android.lib.apptemplate.configuration.performance.FirebasePerformance;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;

public final class GdprConsentListener implements ConsentFormListener {

    @NonNull
    public final EvroLioGDPR gdpr;

    @NonNull
    public final WeakReference activityRef;

    @NonNull
    public final Application application;

    public GdprConsentListener(@NonNull WeakReference activityRef, @NonNull EvroLioGDPR gdpr, Application application) {
        this.activityRef = activityRef;
        this.gdpr = gdpr;
        this.application = application;
    }

    @Override
    public void onConsentsUpToDate() {
        RingLogger.info("Check shouldShowConsentForm result is onConsentsUpToDate()", LogCategories.gdprCategory);
        GdprManager.notifyGdprAccepted();
    }

    @Override
    public void onReadyToShowForm() {
        RingLogger.info("Check shouldShowConsentForm result is onReadyToShowForm()", LogCategories.gdprCategory);

        Object activity = activityRef.get();
        // A collected activity gives null, which fails instanceof and also lands in the
        // not-SplashActivity warning.
        if (activity instanceof SplashActivity) {
            ActivityResultLauncher<Intent> activityResultLauncher = ((SplashActivity) activity).activityResultLauncher;
            // Both a non-null launcher and the activity's registered flag are required; otherwise
            // no form is shown and only a warning is logged.
            if (activityResultLauncher != null && ((SplashActivity) activity).isActivityResultLauncherRegistered) {
                FirebasePerformance.startMeasureMetric(FirebaseMetricType.GDPR_VISIBILITY);

                Context applicationContext = application.getApplicationContext();
                Intent gdprIntent = gdpr.createShowWelcomeScreenIntent(applicationContext);
                activityResultLauncher.launch(gdprIntent);
            } else {
                RingLogger.warning("Show consent form in SplashActivity, but activityResultLauncher is null!", LogCategories.gdprCategory);
            }
        } else {
            RingLogger.warning("Show consent form in Activity, but this is not SplashActivity!", LogCategories.gdprCategory);
        }
    }
}
