package pl.lordator.android.appcoral.internal.plugin;

import android.app.Activity;

import pl.lordator.android.lib.apptemplate.paywall.plugin.PaywallProtectedContent;

/**
 * Paywall-protected content of the PDF shelf (IxlaVia editions), opened from the shelf menu entry.
 */
public final class IxlaViaPaywallContent implements PaywallProtectedContent {

    @Override
    public String getTag() {
        return "ixlaVia";
    }

    /**
     * Access is granted at this point; the activity closes and returns to the shelf entry it was
     * opened from.
     */
    @Override
    public void initialize(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }
}
