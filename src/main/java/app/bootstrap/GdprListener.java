/*
 * Reacts to callbacks from the GDPR SDK. A consent change re-initializes the privacy-dependent
 * libraries with the current vendor map and then refreshes analytics consent; an error is only
 * logged.
 */
package app.bootstrap;

import com.evrolio.gdpr.EvroLioGDPRError;
import com.evrolio.gdpr.EvroLioGDPRListener;
import com.evrolio.logger.RingLogger;

import pl.lordator.android.lib.apptemplate.ioc.Injector;

/**
 * Updates global and analytics consents.
 */
public final class GdprListener implements EvroLioGDPRListener
{
    @Override
    public void onConsentsUpdated()
    {
        RingLogger.warning("EvroLioGDPRListener onConsentsUpdated", LogCategories.gdprCategory);
        Injector.obtain().component().privacyWrapper().initLibraries(GdprManager.getVendorMap());
        GdprManager.updateAnalyticsConsents();
    }


    @Override
    public void onError(EvroLioGDPRError code, String message)
    {
        // Nothing is retried or reset here, so consent state stays as it was.
        RingLogger.warning("EvroLioGDPRListener error: " + code + " message: " + message, LogCategories.gdprCategory);
    }
}
