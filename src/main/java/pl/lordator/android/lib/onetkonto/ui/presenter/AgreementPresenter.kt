/*
 * Runs the agreement screen. Each checkbox change is stored by index, and the submit button is
 * enabled while any stored state is true. Submitting reads the form, then calls setAgreement on
 * the OnetKonto from OnetKontoProvider only if regulations are accepted. Progress, the result or
 * an error goes back to the view. Callbacks after detachView do nothing because the view is null.
 */
package pl.lordator.android.lib.onetkonto.ui.presenter

import pl.lordator.android.lib.onetkonto.OnetKonto
import pl.lordator.android.lib.onetkonto.OnetKontoProvider
import pl.lordator.android.lib.onetkonto.ui.ErrorFactory
import pl.lordator.android.lib.onetkonto.ui.model.AgreementData

class AgreementPresenter : AgreementContract.Presenter {

    /**
     * Last state per checkbox index; a repeated index overwrites its earlier value.
     */
    private var agreementStatus: MutableMap<Int, Boolean> = mutableMapOf()
    private var view: AgreementContract.View? = null
    private lateinit var agreementData: AgreementData
    private val onetAccount: OnetKonto = OnetKontoProvider.getOnetKonto()

    /**
     * An empty map gives false; for example {0=false, 1=true} gives true.
     */
    private fun anyAgreementChecked(): Boolean {

        var accepted = false

        for (status in agreementStatus.values) {
            if (status) {
                accepted = true
            }
        }

        return accepted
    }

    private fun sendAgreements() {

        view?.showProgress()

        onetAccount.setAgreement()
                .subscribe({
                    view?.hideProgress()
                    view?.notifySuccess(it)
                }, {
                    view?.hideProgress()
                    // ErrorFactory receives the possibly null view together with the failure.
                    ErrorFactory(view, it).showError()
                }, {})

    }

    override fun acceptAgreement(index: Int, isAccepted: Boolean) {
        agreementStatus[index] = isAccepted

        val submit = anyAgreementChecked()
        view?.updateSubmitButton(submit)
    }

    override fun attachView(view: AgreementContract.View) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }


    /**
     * Needs an attached view, because readForm is called through a non-null assertion.
     */
    fun submitAgreementForm() {
        agreementData = view!!.readForm()

        if (agreementData.regulationsAgree) {
            view?.showProgress()
            sendAgreements()
        } else {
            if (!agreementData.regulationsAgree) {
                view!!.validationError()

            }
        }

    }
}
