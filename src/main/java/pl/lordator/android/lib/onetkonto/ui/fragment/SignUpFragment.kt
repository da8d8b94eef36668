/*
 * Runs the sign-up form screen and serves as the SignUpContract.View that SignUpPresenter drives.
 * onCreate asks the Application, which must implement OnetAccountConfigurationProvider, for the
 * configuration and builds the presenter from its agreements. onCreateView attaches the presenter,
 * binds the widgets and adds one checkbox per agreement; onDestroyView detaches it again. User
 * actions such as the sign-up button, the IME done action and taps on the birth date go to the
 * presenter. The presenter then calls back here to toggle progress, mark fields, read the form and
 * pass results to the host's OnetAccountSignUpListener.
 */
package pl.lordator.android.lib.onetkonto.ui.fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import pl.lordator.android.lib.onetkonto.R
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfigurationProvider
import pl.lordator.android.lib.onetkonto.configuration.model.Agreement
import pl.lordator.android.lib.onetkonto.ui.model.FormData
import pl.lordator.android.lib.onetkonto.ui.presenter.SignUpContract
import pl.lordator.android.lib.onetkonto.ui.presenter.SignUpPresenter

/**
 * Both this extension and newInstance return a new fragment with no arguments Bundle.
 */
fun SignUpFragment.Companion.newSignUpFragment() = SignUpFragment()

class SignUpFragment : Fragment(), SignUpContract.View {

    // Built in onCreate, so it outlives view recreation; it is attached in onCreateView and
    // detached in onDestroyView.
    private lateinit var presenter: SignUpPresenter
    // Assigned in onAttach from the host context and used only by notifyError and
    // notifyAccountCreated.
    private lateinit var listener: OnetAccountSignUpListener

    private lateinit var onetAccountConfiguration: OnetAccountConfiguration

    // The view fields are assigned in initializeViews; touching them before onCreateView throws
    // UninitializedPropertyAccessException.
    private lateinit var signupForm: ScrollView
    private lateinit var progress: ProgressBar
    private lateinit var error: TextView
    private lateinit var userName: EditText
    private lateinit var password: EditText
    private lateinit var passwordRepeat: EditText
    private lateinit var birthDate: EditText

    companion object {
        @JvmStatic
        fun newInstance() = newSignUpFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The configuration must come first because the presenter is built from its agreements.
        // onCreate runs after onAttach, so lifecycleActivity is set here.
        onetAccountConfiguration = getOnetAccountConfiguration()
        presenter = SignUpPresenter(onetAccountConfiguration.agreements)
    }

    // Position in this list matches the index given to presenter.acceptAgreement, which lets
    // showTermsError walk the same boxes.
    private val agreementViews: MutableList<CheckBox> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_signup, container, false)
        // Attaching before initializeViews means the presenter has its view before any listener or
        // acceptAgreement call made while building the checkboxes.
        presenter.attachView(this)
        initializeViews(view)
        return view
    }

    private fun createAgreementViews(view: View) {
        val agreements = onetAccountConfiguration.agreements
        val layout = view.findViewById<LinearLayout>(R.id.agreement_container)
        // Cleared on every view rebuild so boxes from a destroyed view do not pile up next to the
        // new ones.
        agreementViews.clear()

        // A null agreements list adds no boxes. Each agreement starts as not accepted: with three
        // agreements the presenter gets acceptAgreement(0,false), (1,false) and (2,false).
        agreements?.forEachIndexed { index: Int, agreement: Agreement ->
            val checkBox = createCheckBox(lifecycleActivity, index, agreement)
            agreementViews.add(checkBox)
            presenter.acceptAgreement(index, false)
            layout.addView(checkBox)
        }
    }

    private fun createCheckBox(context: Context, index: Int, agreement: Agreement): CheckBox {
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Wrapping the context applies the RegistrationCheckBox style to a checkbox built in code
        // rather than inflated.
        val contextThemeWrapper = ContextThemeWrapper(context, R.style.RegistrationCheckBox)
        val checkBox = CheckBox(contextThemeWrapper)
        // The agreement text is a string resource that may hold HTML markup, rendered in legacy
        // mode.
        val termsText = getString(agreement.resId)
        checkBox.text = fromHtml(termsText)
        checkBox.layoutParams = layoutParams

        // The lambda captures index, so each toggle reports its own position and refreshes that
        // box's error mark.
        checkBox.setOnCheckedChangeListener { compoundButton, checked ->
            (compoundButton as CheckBox)
            isAgreementChecked(compoundButton)
            presenter.acceptAgreement(index, checked)
        }
        return checkBox
    }

    // Marks an unchecked box with an error and clears the mark once it is checked.
    private fun isAgreementChecked(checkBox: CheckBox): Unit {
        if (!checkBox.isChecked) {
            checkBox.error = ""
        } else {
            checkBox.error = null
        }
    }

    // Html.fromHtml with a flags argument needs API 24 or higher.
    private fun fromHtml(txt: String): Spanned = Html.fromHtml(txt, Html.FROM_HTML_MODE_LEGACY)

    // The host context has to implement OnetAccountSignUpListener, because its callbacks receive
    // the sign-up result.
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        try {
            listener = (context as? OnetAccountSignUpListener)!!
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnetAccountSignUpListener interface")
        }
    }

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
    }

    override fun setDateText(text: CharSequence) {
        birthDate.setText(text)
    }

    // The chosen date is not written to the field here but passed to presenter.dateSelected; the
    // lambda's year parameter shadows the method's. As in DatePicker, month is zero-based.
    override fun showDateSelection(day: Int, month: Int, year: Int) {
        DatePickerDialog(lifecycleActivity!!, DatePickerDialog.OnDateSetListener { datePicker: DatePicker, year, monthOfYear, dayOfMonth ->
            presenter.dateSelected(year, monthOfYear, dayOfMonth)
        }, year, month, day)
                .show()
    }

    // Throws ClassCastException if the Application does not implement
    // OnetAccountConfigurationProvider.
    private fun getOnetAccountConfiguration() = (lifecycleActivity!!.application as OnetAccountConfigurationProvider).createOnetAccountConfiguration()

    private fun initializeViews(view: View) {
        error = view.findViewById(R.id.onetaccount_error)
        userName = view.findViewById(R.id.onetkonto_user_name)
        password = view.findViewById(R.id.onetaccount_password)
        passwordRepeat = view.findViewById(R.id.onetkonto_password_repeat)
        progress = view.findViewById(R.id.onetaccount_login_progress)
        signupForm = view.findViewById(R.id.onetkonto_signup_form)
        birthDate = view.findViewById<View>(R.id.onetkonto_birth_date) as EditText
        val mSignUpButton = view.findViewById<Button>(R.id.onetaccount_sign_up_button)
        mSignUpButton.setOnClickListener { presenter.attemptSignUp() }
        // Passes the field's current text so the presenter can choose the picker's starting date.
        birthDate.setOnClickListener { presenter.changeDateRequested(birthDate.text.toString()) }
        // Returns true only for DONE, which consumes the action; any other action returns false
        // and keeps its default handling.
        passwordRepeat.setOnEditorActionListener(TextView.OnEditorActionListener { _, id, _ -> if (id == EditorInfo.IME_ACTION_DONE) {
            presenter.attemptSignUp()
            return@OnEditorActionListener true
        }
            false })

        // The agreement boxes are added last, after the text fields and their listeners are bound.
        createAgreementViews(view)
    }

    // The form and the spinner swap visibility, so only one of them is shown at a time.
    override fun showProgress() {
        signupForm.visibility = View.GONE
        progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        signupForm.visibility = View.VISIBLE
        progress.visibility = View.GONE
    }

    override fun showUserHasBeenRegisteredError() {
        with(userName) {
            error = getString(R.string.onetaccount_error_invalid_user_name_has_been_registered)
            requestFocus()
        }
    }

    override fun userNameError(isIncorrect: Boolean) {
        setUpView(userName, isIncorrect, R.string.onetaccount_error_invalid_user_name)
    }

    override fun showPasswordError(isIncorrect: Boolean) {
        with(password) {
            error = getString(R.string.onetaccount_error_invalid_password)
            requestFocus()
        }
    }

    override fun showPasswordRepeatError(notEqual: Boolean) {
        with(passwordRepeat) {
            error = getString(R.string.onetaccount_error_passwords_not_equal)
            requestFocus()
        }
    }

    // Re-applies the mark to every box, so only the unchecked ones end up showing an error.
    override fun showTermsError() {
        agreementViews.forEach {
            checkBox -> isAgreementChecked(checkBox)
        }
    }

    override fun showBirthDateError(isIncorrect: Boolean) {
        setUpView(birthDate, isIncorrect, R.string.onetaccount_error_birthDate)
    }

    // When reset is true the fields get plain borders and the error text turns INVISIBLE, which
    // keeps its layout space. When false they get red borders and the error becomes visible. The
    // birth-date field is not changed here.
    override fun resetStateViews(reset: Boolean) {
        val resource = if (reset) R.drawable.onetkonto_border else R.drawable.onetkonto_border_red
        error.visibility = if (reset) View.INVISIBLE else View.VISIBLE
        userName.background = ContextCompat.getDrawable(lifecycleActivity!!.applicationContext, resource)
        password.background = ContextCompat.getDrawable(lifecycleActivity!!.applicationContext, resource)
        passwordRepeat.background = ContextCompat.getDrawable(lifecycleActivity!!.applicationContext, resource)
    }

    override fun notifyError(t: Throwable) = listener.onError(t)

    override fun notifyAccountCreated() = listener.onAccountCreated()

    // Returns the raw, untrimmed field texts in form order; checking them is left to the
    // presenter.
    override fun readForm(): FormData {
        val userNameValue = userName.text.toString()
        val passwordValue = password.text.toString()
        val passwordRepeatValue = passwordRepeat.text.toString()
        val dateBirthValue = birthDate.text.toString()
        return FormData(userNameValue, passwordValue, passwordRepeatValue, dateBirthValue)
    }

    // Detaching stops the presenter from calling into views of a destroyed hierarchy, while the
    // presenter object itself stays for the next onCreateView.
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    // One flag sets both the error text and the border drawable; userNameError and
    // showBirthDateError use it.
    private fun setUpView(textView: EditText, isIncorrect: Boolean, @StringRes resourceId: Int) {
        textView.error = if (isIncorrect) null else getString(resourceId)
        val resource = if (isIncorrect) R.drawable.onetkonto_border else R.drawable.onetkonto_border_red
        textView.background = ContextCompat.getDrawable(lifecycleActivity!!.applicationContext, resource)
    }

}
