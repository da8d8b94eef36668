/*
 * Shows a subscription-status AlertDialog driven by a LiveData of SubscriptionStatus. Two
 * forever-observers form a chain: a status change maps to a PaywallSubscriptionStatusDialogType,
 * depending on whether an account email is set, and a dialog-type change rebuilds the dialog.
 * showDialog attaches the observers, and dispose detaches them; dispose runs after any button
 * click or a cancel.
 */
package pl.lordator.android.lib.paywall.subscription.status

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus

internal class PaywallSubscriptionDialog(
    subscriptionStatusLiveData: MutableLiveData<SubscriptionStatus>,
    private val context: Context,
    private val listener: PaywallSubscriptionStatusDialogListener
) {

    private val subscriptionMessageProvider = PaywallSubscriptionDialogMessageProvider(context)
    private val subscriptionStatus = subscriptionStatusLiveData
    /**
     * This is an intermediate LiveData that the status observer writes and the dialog observer
     * reads. It keeps its last value across dispose.
     */
    private val dialogType = MutableLiveData<PaywallSubscriptionStatusDialogType>()

    private var email: String? = null
    private var alertDialog: AlertDialog? = null

    /**
     * A non-null email selects the logged-user mapping. The email is read only when a status
     * arrives, so updateAccountMail affects only later status updates.
     */
    private val subscriptionStatusObserver = Observer<SubscriptionStatus> { subscriptionStatus ->
        dialogType.value = if (email != null) {
            subscriptionStatus.getSubscriptionDialogTypeForLoggedUser()
        } else {
            subscriptionStatus.getSubscriptionDialogTypeForNotLoggedUser()
        }
    }

    private val dialogTypeObserver = Observer<PaywallSubscriptionStatusDialogType> { dialogType ->
        showMySubscriptionDialog(dialogType)
    }

    private val wrappedListener = object : PaywallSubscriptionStatusDialogListener {

        override fun onBuySubscriptionClicked() {
            listener.onBuySubscriptionClicked()
            disposeOnCompletion(Unit)
        }

        override fun onLoginClicked() {
            listener.onLoginClicked()
            disposeOnCompletion(Unit)
        }

        override fun onManageSubscriptionClicked() {
            listener.onManageSubscriptionClicked()
            disposeOnCompletion(Unit)
        }

        override fun onDialogDismiss() {
            listener.onDialogDismiss()
            disposeOnCompletion(Unit)
        }
    }

    private fun disposeOnCompletion(completion: Unit) {
        dispose()
    }

    private fun SubscriptionStatus.getSubscriptionDialogTypeForLoggedUser(): PaywallSubscriptionStatusDialogType {
        return when {
            // isInAppType is checked before isExternalType, so a status with both flags set maps
            // to LOGGED_IN_APP_SUBSCRIPTION.
            isInAppType -> PaywallSubscriptionStatusDialogType.LOGGED_IN_APP_SUBSCRIPTION
            isExternalType -> PaywallSubscriptionStatusDialogType.LOGGED_EXTERNAL_SUBSCRIPTION
            else -> PaywallSubscriptionStatusDialogType.LOGGED_WITHOUT_SUBSCRIPTION
        }
    }

    private fun SubscriptionStatus.getSubscriptionDialogTypeForNotLoggedUser(): PaywallSubscriptionStatusDialogType {
        return when {
            // Converted wins over plain in-app: isInAppConverted true together with isInAppType
            // true gives NOT_LOGGED_WITH_CONVERTED_SUBSCRIPTION.
            isInAppConverted -> PaywallSubscriptionStatusDialogType.NOT_LOGGED_WITH_CONVERTED_SUBSCRIPTION
            isInAppType -> PaywallSubscriptionStatusDialogType.NOT_LOGGED_WITHOUT_CONVERTED_SUBSCRIPTION
            else -> PaywallSubscriptionStatusDialogType.NOT_LOGGED_WITHOUT_SUBSCRIPTION
        }
    }

    private fun showMySubscriptionDialog(dialogType: PaywallSubscriptionStatusDialogType) {
        // Hides the dialog that is already up before building the new one, so a status change
        // while it is visible replaces it instead of stacking a second dialog.
        alertDialog?.hide()
        val text = subscriptionMessageProvider.provide(
            dialogType,
            subscriptionStatus.value?.email ?: "",
            email ?: "",
            subscriptionStatus.value?.validTo
        )
        alertDialog = AlertDialog.Builder(context)
            .setMessage(text)
            .setButtons(context, dialogType, wrappedListener)
            .setOnCancelListener {
                dispose()
            }
            .show()
            .apply {
                // The message view is looked up only after show, once the dialog's views exist.
                // The ?. skips centering if no such view is found.
                findViewById<TextView>(android.R.id.message)?.gravity = Gravity.CENTER
            }
    }

    fun dispose() {
        subscriptionStatus.removeObserver(subscriptionStatusObserver)
        dialogType.removeObserver(dialogTypeObserver)
        email = null
        alertDialog = null
    }

    fun showDialog(email: String?) {
        updateAccountMail(email)
        // The email is set before observing, and the status is observed before dialogType. If the
        // status already holds a value, observeForever delivers it at once and sets dialogType;
        // the next observeForever then delivers that type and shows the dialog.
        subscriptionStatus.observeForever(subscriptionStatusObserver)
        dialogType.observeForever(dialogTypeObserver)
    }

    fun updateAccountMail(email: String?) {
        this.email = email
    }
}
