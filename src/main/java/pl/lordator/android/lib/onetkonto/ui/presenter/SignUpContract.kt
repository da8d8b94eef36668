/*
 * The sign-up screen contract. The view toggles per-field errors through show flags and reports
 * the terms and already-registered outcomes. It opens a date picker seeded with year, month and
 * day, writes the chosen date, and returns the form as FormData.
 */
package pl.lordator.android.lib.onetkonto.ui.presenter

import pl.lordator.android.lib.onetkonto.ui.model.FormData

class SignUpContract {

    interface View : BaseContract.View {

        fun showTermsError()
        fun showUserHasBeenRegisteredError()
        fun showPasswordError(show: Boolean)
        fun showPasswordRepeatError(show: Boolean)
        fun showBirthDateError(show: Boolean)
        fun userNameError(show: Boolean)
        fun notifyAccountCreated()
        fun showDateSelection(currentYear: Int, currentMonth: Int, currentDay: Int)
        fun setDateText(date: CharSequence)
        fun readForm(): FormData
    }

    interface Presenter : BaseContract.Presenter<View>
}
