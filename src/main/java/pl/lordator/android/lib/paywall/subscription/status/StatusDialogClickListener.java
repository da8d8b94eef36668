/*
 * Adapts an Android dialog button click to one of twelve static handlers in
 * PaywallSubscriptionDialogButtonsKt, choosing the handler by the action number given at
 * construction. Each handler receives the captured listener plus the dialog and button index from
 * onClick, so one class can back many buttons.
 */
package pl.lordator.android.lib.paywall.subscription.status;

import android.content.DialogInterface;

public final class StatusDialogClickListener implements DialogInterface.OnClickListener {

    // Selects which dialog button handler this listener forwards to
    public final int action;

    public final PaywallSubscriptionStatusDialogListener listener;

    /**
     * Takes the listener first and the action second. The action is fixed for the object's
     * lifetime because the field is final.
     */
    public StatusDialogClickListener(PaywallSubscriptionStatusDialogListener paywallSubscriptionStatusDialogListener, int i) {
        this.action = i;
        this.listener = paywallSubscriptionStatusDialogListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Suffixes in the handler names do not follow the action numbers; for example, action 1
        // calls clickManage8. Map actions by case, not by name.
        switch (this.action) {
            case 0:
                PaywallSubscriptionDialogButtonsKt.clickDismiss0(
                    this.listener,
                    dialog,
                    which);
                return;
            case 1:
                PaywallSubscriptionDialogButtonsKt.clickManage8(this.listener, dialog, which);
                return;
            case 2:
                PaywallSubscriptionDialogButtonsKt.clickDismiss9(this.listener, dialog, which);
                return;
            case 3:
                PaywallSubscriptionDialogButtonsKt.clickBuy10(this.listener, dialog, which);
                return;
            case 4:
                PaywallSubscriptionDialogButtonsKt.clickLogin11(this.listener, dialog, which);
                return;
            case 5:
                PaywallSubscriptionDialogButtonsKt.clickManage1(this.listener, dialog, which);
                return;
            case 6:
                PaywallSubscriptionDialogButtonsKt.clickDismiss2(this.listener, dialog, which);
                return;
            case 7:
                PaywallSubscriptionDialogButtonsKt.clickBuy3(this.listener, dialog, which);
                return;
            case 8:
                PaywallSubscriptionDialogButtonsKt.clickDismiss4(this.listener, dialog, which);
                return;
            case 9:
                PaywallSubscriptionDialogButtonsKt.clickManage5(this.listener, dialog, which);
                return;
            case 10:
                PaywallSubscriptionDialogButtonsKt.clickDismiss6(this.listener, dialog, which);
                return;
            // Reached for 11 and for any other value outside 0 to 10, including negatives, so an
            // unexpected action still runs clickLogin7 instead of doing nothing.
            default:
                PaywallSubscriptionDialogButtonsKt.clickLogin7(this.listener, dialog, which);
                return;
        }
    }
}
