/*
 * Bridges androidx.lifecycle Observer callbacks to a PaywallSubscriptionDialog. One class is
 * reused for two observed streams, and the type number picks which static dialog handler receives
 * each new value.
 */
package pl.lordator.android.lib.paywall.subscription.status;

import androidx.lifecycle.Observer;

import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus;

public final class StatusDialogObserver implements Observer {

    // 0 observes the subscription status, any other value the dialog type
    public final int type;

    public final PaywallSubscriptionDialog dialog;

    public StatusDialogObserver(PaywallSubscriptionDialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                PaywallSubscriptionDialog.handleStatusChanged(
                    this.dialog,
                    (SubscriptionStatus) obj);
                return;
            default:
                // The value is cast to PaywallSubscriptionStatusDialogType, so registering a
                // non-zero type on a stream of other values would throw ClassCastException here.
                PaywallSubscriptionDialog.handleDialogTypeChanged(
                    this.dialog,
                    (PaywallSubscriptionStatusDialogType) obj);
                return;
        }
    }
}
