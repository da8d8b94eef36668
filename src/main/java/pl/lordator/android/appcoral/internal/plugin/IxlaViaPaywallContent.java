package pl.lordator.android.appcoral.internal.plugin;

import android.app.Activity;
import android.content.Intent;

import app.bootstrap.ConfigValues;
import pl.lordator.android.appcoral.BuildConfigInterface;
import pl.lordator.android.lib.apptemplate.paywall.plugin.PaywallProtectedContent;

/**
 * Paywall-protected content of the PDF shelf (IxlaVia editions), opened from the shelf menu entry.
 */
public final class IxlaViaPaywallContent implements PaywallProtectedContent {

    @Override
    public String getTag() {
        return "ixlaVia";
    }

    /** The paywall's composer category of the shelf. */
    @Override
    public String getCategory() {
        return ConfigValues.INSTANCE.read(BuildConfigInterface.PDF_PREMIUM_CATEGORY);
    }

    /**
     * Access is granted at this point; the shelf's screen opens in the paywall's place.
     */
    @Override
    public void initialize(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, PdfViewerActivity.class));
            activity.finish();
        }
    }
}
