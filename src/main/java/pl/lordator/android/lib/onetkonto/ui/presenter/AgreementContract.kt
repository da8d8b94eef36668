/*
 * Pairs the agreement screen's view and presenter. The presenter records checkbox changes and
 * toggles the submit button. The view supplies form data and shows validation, progress and the
 * result.
 */
package pl.lordator.android.lib.onetkonto.ui.presenter

import pl.lordator.android.lib.onetkonto.ui.model.AgreementData

class AgreementContract {

    interface View : BaseContract.View {

        fun updateSubmitButton(isAccepted: Boolean)

        fun validationError()

        fun readForm(): AgreementData

        fun notifySuccess(success: Boolean)
    }

    interface Presenter : BaseContract.Presenter<View> {
        /**
         * index identifies one checkbox and isAccepted is its new state; the submit button follows
         * the result.
         */
        fun acceptAgreement(index: Int, isAccepted: Boolean)
    }
}
