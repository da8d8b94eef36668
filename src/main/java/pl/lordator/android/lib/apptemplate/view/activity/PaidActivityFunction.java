/*
 * Adapts four PaidActivity callbacks to the Kotlin one-argument function type, selected by the
 * type code given at construction. invoke casts its argument to the type the chosen callback
 * expects, so a caller passing the wrong object for the code gets a ClassCastException.
 */
package pl.lordator.android.lib.apptemplate.view.activity;

import kotlin.jvm.functions.Function1;

import pl.lordator.android.lib.apptemplate.internal.account.AccountEvent;
import pl.lordator.android.lib.paywall.devicelimit.data.DeviceLimitData;

public final class PaidActivityFunction implements Function1 {
    public final int type;
    public final PaidActivity activity;

    public PaidActivityFunction(PaidActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Codes 0 and 1 take a success-page flow and an account event; code 2 and any other value
        // take device-limit data, for the payable and success refresh paths respectively.
        switch (this.type) {
            case 0:
                return PaidActivity.handleSuccessPageFlow$lambda$6(this.activity, (PaidActivity.SuccessPageFlow) obj);
            case 1:
                return PaidActivity.handleAccountEvent$lambda$9(this.activity, (AccountEvent) obj);
            case 2:
                return PaidActivity.refreshPayableAfterLimit$lambda$13(this.activity, (DeviceLimitData) obj);
            default:
                return PaidActivity.refreshSuccessAfterLimit$lambda$16(this.activity, (DeviceLimitData) obj);
        }
    }
}
