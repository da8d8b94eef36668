/*
 * Drives a sign-up form. attemptSignUp reads the form from the attached view and checks email,
 * password, repeated password, birth date and agreement flags, in that order, and reports only the
 * first check that fails. When every check passes, signUp builds UserParams with an adult flag and
 * an agreements XML, then subscribes to the registration call and sends success or error back to
 * the view. The view must be attached before attemptSignUp, changeDateRequested or dateSelected,
 * because they dereference it with !!. Agreement choices build up in a map keyed by index into the
 * constructor's agreement list.
 */
package pl.lordator.android.lib.onetkonto.ui.presenter

import android.text.TextUtils
import android.util.Patterns

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import pl.lordator.android.lib.onetkonto.OnetKonto
import pl.lordator.android.lib.onetkonto.OnetKontoProvider
import pl.lordator.android.lib.onetkonto.configuration.model.Agreement
import pl.lordator.android.lib.onetkonto.ui.ErrorFactory
import pl.lordator.android.lib.onetkonto.ui.model.FormData
import pl.lordator.android.lib.onetkonto.ui.model.UserParams

class SignUpPresenter constructor(private val definedAgreements: List<Agreement>? = null) :
        SignUpContract.Presenter {

    private val onetAccount: OnetKonto = OnetKontoProvider.getOnetKonto()

    /**
     * Captured once at construction, so the agreement timestamps and the age check both use the
     * time the presenter was created, not the time of submission.
     */
    private val now = Date()
    /**
     * Used both to format dates in dateSelected and to parse them in isOver18 and
     * parseDateFromField, so text written by the picker parses back.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private lateinit var formData: FormData
    /**
     * Maps an index into definedAgreements to whether it was accepted; only indices passed to
     * acceptAgreement appear, and a repeated index overwrites its earlier value.
     */
    private val agreements = HashMap<Int, Boolean>()
    private var view: SignUpContract.View? = null

    override fun attachView(view: SignUpContract.View) {
        this.view = view
    }

    fun acceptAgreement(index: Int, accepted: Boolean) {
        agreements[index] = accepted
    }

    fun attemptSignUp() {
        // formData is lateinit and signUp reads it, so it is only usable after this assignment.
        formData = view!!.readForm()

        val emailValid = isEmailValid(formData.userName)
        val passwordValid = isPasswordValid(formData.password)
        val passwordEqual = isPasswordEqual(formData.password, formData.passwordRepeat)
        val birthDateValid = isBirthDateValid(formData.birthDate)
        if (!(emailValid && passwordValid && passwordEqual && birthDateValid && isValidAgreements())) {
            // Only the first failure is shown: with a bad email and a short password, only the
            // email error appears.
            if (!emailValid) {
                view!!.userNameError(false)
            } else if (!passwordValid) {
                view!!.showPasswordError(false)
            } else if (!passwordEqual) {
                view!!.showPasswordRepeatError(false)
            } else if (!birthDateValid) {
                view!!.showBirthDateError(false)
            } else if (!isValidAgreements()) {
                view!!.showTermsError()
            }
        } else {

            view?.showProgress()
            signUp()
        }
    }

    fun changeDateRequested(currentValue: String) {
        val calendar = Calendar.getInstance()
        // Fallback picker date is today moved back DATE_REQUEST_CHANGE (20) years, used when the
        // field text does not parse, for example when it is empty.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - DATE_REQUEST_CHANGE)
        val calendarParsed = parseDateFromField(calendar, currentValue)
        showDateSelector(calendarParsed)
    }

    private fun buildAgreementsXml(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val sb = StringBuilder()
                .append("<?xml version=\"1.0\"?>")
                .append("<AGREEMENTS>")

        // Elements follow HashMap iteration order, not index order.
        for ((key, value) in agreements) {
            // An agreement can carry several ids, and each one becomes its own AGREEM element with
            // the same value and timestamp; any recorded index needs definedAgreements to be
            // non-null and to contain that index.
            val agreeIds = definedAgreements!![key].agrements
            for (id in agreeIds) {
                sb.append("<AGREEM ID=\"")
                        .append(id)
                        .append("\" DATE=\"")
                        .append(dateFormat.format(now))
                        .append("\" VALUE=\"")
                        .append(if (value) "Y" else "N")
                        .append("\" />")
            }
        }
        sb.append("</AGREEMENTS>")
        return sb.toString()
    }

    private fun isBirthDateValid(birtDate: String): Boolean {
        // Only checks that the text is non-empty; its format matters later in isOver18, where
        // unparsable text yields 0.
        return !TextUtils.isEmpty(birtDate)
    }

    private fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    // Returns 1 when the user is at least ADULT_YEAR years old, otherwise 0.
    private fun isOver18(birthDate: String): Int {
        try {
            val date: Date = simpleDateFormat.parse(birthDate)

            val calendarBirthDay = Calendar.getInstance()
            calendarBirthDay.time = date

            val calendarCurrent = Calendar.getInstance()
            calendarCurrent.time = now

            // Worked example: born in June (MONTH 5) and checked in March (MONTH 2) eighteen years
            // later gives a difference of 18, which drops to 17 because the birthday has not yet
            // come, so the result is 0.
            var userAge: Int = calendarCurrent.get(Calendar.YEAR) - calendarBirthDay.get(Calendar.YEAR)

            if (calendarBirthDay.get(Calendar.MONTH) > calendarCurrent.get(Calendar.MONTH)
                    || calendarBirthDay.get(Calendar.MONTH) == calendarCurrent.get(Calendar.MONTH)
                    && calendarBirthDay.get(Calendar.DAY_OF_MONTH) > calendarCurrent.get(Calendar.DAY_OF_MONTH)) {
                userAge--
            }

            return if (userAge >= ADULT_YEAR)  1 else  0
        } catch (e: ParseException) {
            // An unparsable birth date counts as not adult instead of failing sign-up.
            return 0
        }

    }

    private fun isPasswordEqual(password: String, passwordRepeat: String): Boolean {
        return password == passwordRepeat
    }

    private fun isPasswordValid(password: String): Boolean {
        // The length must exceed MIN_PASSWORD_LENGTH, so a 4-character password fails and 5
        // characters pass.
        return !TextUtils.isEmpty(password) && password.length > MIN_PASSWORD_LENGTH
    }

    private fun isValidAgreements(): Boolean {
        // With no recorded choices the check passes; otherwise every recorded flag must be true.
        if (agreements.isEmpty()) {
            return true
        }
        for ((_, value) in agreements) {
            if (!value) {
                return false
            }
        }
        return true
    }

    private fun parseDateFromField(defaultCalendar: Calendar, currentValue: String): Calendar {
        try {
            val date = simpleDateFormat.parse(currentValue)
            // On a parse failure the caller's default calendar is returned unchanged.
            defaultCalendar.time = date
        } catch (ignore: ParseException) {
        }

        return defaultCalendar
    }

    fun dateSelected(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        // month is zero-based as in Calendar, matching what showDateSelector sends; the time of
        // day is kept but dropped by the yyyy-MM-dd format.
        calendar.set(year, month, day)
        view!!.setDateText(simpleDateFormat.format(calendar.time))
    }

    private fun showDateSelector(calendar: Calendar) {
        // Arguments go day, month, year, with a zero-based month.
        view!!.showDateSelection(
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.YEAR))
    }

    private fun signUp() {
        view?.showProgress()
        val userParams = UserParams(formData.userName, formData.password, isOver18(formData.birthDate), buildAgreementsXml())

        // Both callbacks hide progress; errors go, together with the current view, to ErrorFactory
        // for display, and the completion action does nothing.
        onetAccount.registerOAuthOnetKonto(userParams)
                .subscribe(
                        Consumer { success ->
                            view?.hideProgress()
                            view?.notifyAccountCreated()
                        },
                        Consumer { error ->
                            view?.hideProgress()
                            ErrorFactory(view, error).showError()
                        },
                        Action {  })
    }

    override fun detachView() {
        // After detaching, the view?. calls in the registration callbacks are skipped, while the
        // methods that use view!! throw.
        view = null
    }

    companion object {
        private const val DATE_REQUEST_CHANGE = 20
        private const val MIN_PASSWORD_LENGTH = 4
        private const val ADULT_YEAR = 18
    }
}
