/*
 * Runs the login screen as the view side of LoginContract, keeping one LoginPresenter for as long
 * as the fragment lives. When the view is ready it asks the presenter to fetch a profile with a
 * master token. Button and keyboard submits pass the raw email and password text to attemptLogin.
 * The presenter answers through the View callbacks, which switch between the form, the progress
 * bar, the blocked-account panel and the error text. Login results and navigation requests go out
 * to the hosting context as OnetAccountListener calls.
 */
package pl.lordator.android.lib.onetkonto.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import pl.lordator.android.lib.onetkonto.R
import pl.lordator.android.lib.onetkonto.UserProfile
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfigurationProvider
import pl.lordator.android.lib.onetkonto.ui.presenter.LoginContract
import pl.lordator.android.lib.onetkonto.ui.presenter.LoginPresenter

class LoginFragment : Fragment(), LoginContract.View {
    /**
     * Recomputes the login button state after each edit to either field. It is enabled and white
     * only while both fields are non-empty, so email "a" with an empty password leaves it disabled
     * in the button-text color.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            if (email.text.isNotEmpty() && password.text.isNotEmpty()) {
                loginButton.apply {
                    isEnabled = true
                    setTextColor(ContextCompat.getColor(lifecycleActivity!!.baseContext, R.color.color_white))
                }
            } else {
                loginButton.apply {
                    isEnabled = false
                    setTextColor(ContextCompat.getColor(lifecycleActivity!!.baseContext, R.color.color_button_text))
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }
    /**
     * Created in onCreate, attached in onCreateView and detached in onDestroyView, so a recreated
     * view reuses the same presenter, attached to the new view.
     */
    private lateinit var presenter: LoginPresenter
    /**
     * Set from the hosting context in onAttach, so the host must implement OnetAccountListener.
     * Every result and navigation request from this screen goes through it.
     */
    private lateinit var listener: OnetAccountListener
    private val onetAccountConfiguration: OnetAccountConfiguration
        get() = (lifecycleActivity!!.application as OnetAccountConfigurationProvider).createOnetAccountConfiguration()
    /**
     * View references are bound in initializeViews for each new view, and the presenter's
     * callbacks write to them, so they must be set before any callback runs.
     */
    private lateinit var accountBlockedForm: LinearLayout
    private lateinit var loginForm: ScrollView
    private lateinit var error: TextView
    private lateinit var loginButton: Button
    private lateinit var email: EditText
    private lateinit var password: EditText
    private lateinit var progress: ProgressBar

    companion object {
        /**
         * Delegates to the newLoginFragment extension, which builds a fragment with no arguments.
         */
        @JvmStatic
        fun newInstance() = newLoginFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_login, container, false)
        presenter.attachView(this)
        initializeViews(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    /**
     * The login form and the progress bar are shown alternately: showProgress hides the form and
     * hideProgress brings it back.
     */
    override fun hideProgress() {
        loginForm.visibility = VISIBLE
        progress.visibility = GONE
    }

    override fun showProgress() {
        loginForm.visibility = GONE
        progress.visibility = VISIBLE
    }

    /**
     * resetStateViews(true) gives the fields plain borders; its login-error text is then replaced
     * by the internet-error message and made visible before the throwable goes to the host.
     */
    override fun notifyError(t: Throwable) {
        resetStateViews(true)
        this.error.apply {
            text = getString(R.string.onetaccount_internet_error)
            visibility = VISIBLE
        }
        listener.onLoggingError(t)
    }

    override fun notifyLoggedIn(userProfile: UserProfile) {
        listener.onLoggedIn(userProfile)
    }

    /**
     * resetStateViews(false) gives both fields the red border and shows the login-error text. The
     * form's visibility is left as it is.
     */
    override fun showLoginFailedError() {
        resetStateViews(false)
    }

    /**
     * Swaps the login form for the blocked-account panel. The back button then only reports
     * onAccountBlocked to the host.
     */
    override fun showAccountBlockedViewError() {
        accountBlockedForm.visibility = VISIBLE
        loginForm.visibility = GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts here, after onCreateView has run initializeViews, so view callbacks
        // from the presenter find the fields bound.
        presenter.fetchOnetAccountProfileUsingMasterToken()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = LoginPresenter()
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)

        try {
            listener = (context as? OnetAccountListener)!!
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnetAccountListener interface")
        }
    }

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
    }

    private fun initializeViews(view: View) {
        accountBlockedForm = view.findViewById(R.id.onetaccount_account_blocked_error)
        loginForm = view.findViewById(R.id.onetaccount_login_form)
        error = view.findViewById(R.id.onetaccount_error)
        email = view.findViewById(R.id.onetaccount_email)
        password = view.findViewById(R.id.onetaccount_password)
        loginButton = view.findViewById(R.id.onetaccount_login_button)
        progress = view.findViewById(R.id.onetaccount_login_progress)
        email.addTextChangedListener(textWatcher)
        password.addTextChangedListener(textWatcher)
        // Reset password and sign up are left to the host; the fragment only forwards the click.
        view.findViewById<View>(R.id.onetaccount_reset_password_button).setOnClickListener {
            listener.onResetPassword()
        }
        view.findViewById<View>(R.id.onetaccount_login_button).setOnClickListener {
            // The button only becomes enabled through textWatcher, once both fields hold text.
            presenter.attemptLogin(email.text.toString(), password.text.toString())
        }
        view.findViewById<View>(R.id.onetaccount_sign_up_button).setOnClickListener {
            listener.onSignUp()
        }
        view.findViewById<View>(R.id.onetaccount_back_button).setOnClickListener {
            listener.onAccountBlocked()
        }
        // Done on the password keyboard closes the keyboard and submits like the login button.
        // Other action ids return false, so their default handling still runs.
        password.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, id: Int, event: KeyEvent?): Boolean {
                if (id == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard(v)
                    presenter.attemptLogin(email.text.toString(), password.text.toString())
                    return true
                }
                return false
            }
        })
    }

    /**
     * The flag picks one of two looks. True sets the plain border on both fields and hides the
     * login-error text. False sets the red border and shows the text. Callers that need another
     * message overwrite the text afterwards, as notifyError does.
     */
    override fun resetStateViews(error: Boolean) {
        val borderSource = if (error) R.drawable.onetkonto_border else R.drawable.onetkonto_border_red
        this.error.apply {
            text = getString(R.string.onetaccount_text_login_error)
            visibility = if (error) INVISIBLE else VISIBLE
        }
        email.background = ContextCompat.getDrawable(lifecycleActivity!!.applicationContext, borderSource)
        password.background = ContextCompat.getDrawable(lifecycleActivity!!.applicationContext, borderSource)
    }

    private fun hideKeyboard(view: View) {
        // Hides the soft keyboard for the window that holds the view that fired the action.
        val imm: InputMethodManager = lifecycleActivity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 2)
    }
}

/**
 * Extension on the companion that newInstance calls to build the fragment.
 */
fun LoginFragment.Companion.newLoginFragment(): LoginFragment = LoginFragment()
