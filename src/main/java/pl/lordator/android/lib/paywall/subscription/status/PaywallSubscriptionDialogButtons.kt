/*
 * Adds the buttons for one PaywallSubscriptionStatusDialogType to an AlertDialog.Builder, wires
 * each button to a PaywallSubscriptionStatusDialogListener callback, and returns the same builder
 * so it can stay in a call chain.
 */
package pl.lordator.android.lib.paywall.subscription.status

import android.app.AlertDialog
import android.content.Context

internal fun AlertDialog.Builder.setButtons(
    context: Context,
    type: PaywallSubscriptionStatusDialogType?,
    listener: PaywallSubscriptionStatusDialogListener?
): AlertDialog.Builder {
    // Every type except LOGGED_EXTERNAL_SUBSCRIPTION gets a neutral cancel button that calls
    // onDialogDismiss. A null type falls through to else and adds nothing, which leaves the dialog
    // without buttons.
    when (type) {
        PaywallSubscriptionStatusDialogType.LOGGED_EXTERNAL_SUBSCRIPTION -> {
            // no buttons for this type
        }

        PaywallSubscriptionStatusDialogType.LOGGED_IN_APP_SUBSCRIPTION -> {
            // A null listener still adds the buttons, but their clicks then call nothing.
            setNeutralButton(context.getText(R.string.subscription_dialog_cancel)) { _, _ ->
                listener?.onDialogDismiss()
            }
            setPositiveButton(context.getText(R.string.subscription_dialog_manage_subscription)) { _, _ ->
                listener?.onManageSubscriptionClicked()
            }
        }

        PaywallSubscriptionStatusDialogType.LOGGED_WITHOUT_SUBSCRIPTION -> {
            setNeutralButton(context.getText(R.string.subscription_dialog_cancel)) { _, _ ->
                listener?.onDialogDismiss()
            }
            setPositiveButton(context.getText(R.string.subscription_dialog_buy_offer)) { _, _ ->
                listener?.onBuySubscriptionClicked()
            }
        }

        PaywallSubscriptionStatusDialogType.NOT_LOGGED_WITH_CONVERTED_SUBSCRIPTION -> {
            setNeutralButton(context.getText(R.string.subscription_dialog_cancel)) { _, _ ->
                listener?.onDialogDismiss()
            }
            // Same buttons as LOGGED_IN_APP_SUBSCRIPTION, so a converted in-app subscription is
            // offered management even without a login.
            setPositiveButton(context.getText(R.string.subscription_dialog_manage_subscription)) { _, _ ->
                listener?.onManageSubscriptionClicked()
            }
        }

        // This is one of the two not-logged types with three buttons: login takes the positive
        // slot and manage takes the negative one.
        PaywallSubscriptionStatusDialogType.NOT_LOGGED_WITHOUT_CONVERTED_SUBSCRIPTION -> {
            setNeutralButton(context.getText(R.string.subscription_dialog_cancel)) { _, _ ->
                listener?.onDialogDismiss()
            }
            setPositiveButton(context.getText(R.string.subscription_dialog_login)) { _, _ ->
                listener?.onLoginClicked()
            }
            setNegativeButton(context.getText(R.string.subscription_dialog_manage_subscription)) { _, _ ->
                listener?.onManageSubscriptionClicked()
            }
        }

        // Here buy takes the positive slot and login moves to the negative one.
        PaywallSubscriptionStatusDialogType.NOT_LOGGED_WITHOUT_SUBSCRIPTION -> {
            setNeutralButton(context.getText(R.string.subscription_dialog_cancel)) { _, _ ->
                listener?.onDialogDismiss()
            }
            setPositiveButton(context.getText(R.string.subscription_dialog_buy_offer)) { _, _ ->
                listener?.onBuySubscriptionClicked()
            }
            setNegativeButton(context.getText(R.string.subscription_dialog_login)) { _, _ ->
                listener?.onLoginClicked()
            }
        }

        else -> {
            // do nothing
        }
    }
    // Returning the receiver lets showMySubscriptionDialog chain setOnCancelListener and show
    // after this call.
    return this
}
