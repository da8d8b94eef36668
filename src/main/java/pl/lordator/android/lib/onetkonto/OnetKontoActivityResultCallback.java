package pl.lordator.android.lib.onetkonto;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * A callback to handle an activity result.
 *
 * <p>Forwards the result to {@link OnetKonto}; the callback type selects the handler.</p>
 */
public final class OnetKontoActivityResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * Type 0 routes to the dashboard handler and any other value to the account handler.
     */
    public final int callbackType;
    public final OnetKonto konto;

    public OnetKontoActivityResultCallback(OnetKonto konto, int i) {
        this.callbackType = i;
        this.konto = konto;
    }

    /*
     * Called to notify the result of an activity.
     *
     * @param result The returned result
     */
    @Override
    public final void onActivityResult(ActivityResult result) {
        // Only 0 is matched explicitly, so an unexpected type falls through to the account handler
        // rather than being rejected.
        switch (this.callbackType) {
            case 0:
                OnetKonto.onDashboardLauncherResult(
                                        konto,
                                        result);
                return;
            default:
                OnetKonto.onAccountLauncherResult(
                                        konto,
                                        result);
                return;
        }
    }
}
