/*
 * Shows the agreements that the configuration lists after login as checkbox rows with HTML text,
 * and passes their state and the submit click to an AgreementPresenter. The application of the
 * host activity supplies the configuration, and the host context itself must implement
 * OnetAccountAgreementListener, which receives success and errors. The presenter is created in
 * onCreate, attached in onCreateView before the checkboxes are built, and detached in
 * onDestroyView. It drives the screen back through the contract methods for progress,
 * submit-button state, errors and reading the form.
 */
package pl.lordator.android.lib.onetkonto.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import pl.lordator.android.lib.onetkonto.R
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfigurationProvider
import pl.lordator.android.lib.onetkonto.ui.model.AgreementData
import pl.lordator.android.lib.onetkonto.ui.model.OnetKontoError
import pl.lordator.android.lib.onetkonto.ui.presenter.AgreementContract
import pl.lordator.android.lib.onetkonto.ui.presenter.AgreementPresenter

internal class AgreementFragment : Fragment() ,AgreementContract.View{
    companion object {
        @JvmStatic
        fun newInstance() = newAgreementFragment()
    }

    /**
     * Holds one checkbox per configured agreement, in configuration order, and it is cleared
     * before each rebuild. readForm reads only this list.
     */
    private val agreementsViews: ArrayList<CheckBox> = ArrayList()
    private lateinit var agreementButton: Button
    private lateinit var agreementForm: ScrollView
    private lateinit var error: TextView
    private lateinit var listener: OnetAccountAgreementListener
    private lateinit var onetAccountConfiguration: OnetAccountConfiguration
    private lateinit var presenter: AgreementPresenter
    private lateinit var progress: ProgressBar

    private fun createAgreementViews(view: View) {

        val agreements = onetAccountConfiguration.agreementsAfterLogin
        val agreementViewContainer = view.findViewById<LinearLayout>(R.id.agreement_container)
        agreementsViews.clear()

        // A null agreement list builds no rows and leaves agreementsViews empty, so readForm then
        // reports everything as checked because all() on an empty list is true.
        agreements?.asIterable()?.forEachIndexed { index, agreement ->
            val lifecycleActivity = getLifecycleActivity()
            val checkBox = createCheckBox(lifecycleActivity, index)
            // The presenter is told that each index starts as not accepted before the user touches
            // any box.
            presenter.acceptAgreement(index, false)

            agreementsViews.add(checkBox)

            val linearLayout = createCheckBoxContainer(view)
            val textView = createCheckBoxText(view, agreement)

            linearLayout.addView(checkBox)
            linearLayout.addView(textView)

            agreementViewContainer.addView(linearLayout)
        }
    }

    private fun createCheckBox(context: Context, index: Int): CheckBox {
        val checkBoxParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        // The wrapped context applies the AgreementCheckBox style to the checkbox built from it.
        val styledContext = ContextThemeWrapper(context, R.style.AgreementCheckBox)

        val agreementCheckBox = CheckBox(styledContext)
        agreementCheckBox.layoutParams = checkBoxParams
        // Each box captures its own index, so toggling the third box calls acceptAgreement(2,
        // isChecked).
        agreementCheckBox.setOnCheckedChangeListener { _, isChecked ->
            presenter.acceptAgreement(index, isChecked)
        }

        return agreementCheckBox
    }

    private fun createCheckBoxContainer(view: View): LinearLayout {
        return LinearLayout(view.context).apply {
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            orientation = LinearLayout.HORIZONTAL
        }
    }

    private fun createCheckBoxText(view: View, agreementText: String): TextView {
        return TextView(view.context).apply {
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            text = fromHtml(agreementText)
            setTextColor(ContextCompat.getColor(view.context, R.color.color_agreement_checkbox_text))
            isLinksClickable = true
            // getDimension returns pixels as a float, and toInt() drops the fraction.
            setPadding(view.resources.getDimension(R.dimen.onetaccount_padding_checkbox).toInt(), 0, 0, 0)

            // LinkMovementMethod makes the link spans from the agreement HTML respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun fromHtml(txt:String): Spanned{
        // This overload of Html.fromHtml with a flags argument exists from API 24.
        return Html.fromHtml(txt, Html.FROM_HTML_MODE_LEGACY)
    }

    private fun getOnetAccountConfiguration(): OnetAccountConfiguration {
        // This needs the fragment to be attached and the Application to implement
        // OnetAccountConfigurationProvider. Otherwise the !! or the cast throws.
        return (activity!!.application as OnetAccountConfigurationProvider).createOnetAccountConfiguration()
    }

    private fun initializeViews(view: View) {
        progress = view.findViewById(R.id.onetaccount_agreement_progress)
        agreementForm = view.findViewById(R.id.onetkonto_agreement_form)
        error = view.findViewById(R.id.onetaccount_error)
        agreementButton = view.findViewById(R.id.onetaccount_agreement_button)
        agreementButton.setOnClickListener {
            // Any earlier error text is hidden while the submission is in progress.
            resetStateViews(true)
            presenter.submitAgreementForm()
        }
        // The button starts disabled, and only updateSubmitButton enables it.
        agreementButton.isEnabled = false
        // Runs after the presenter is attached in onCreateView, because building each row already
        // calls the presenter.
        createAgreementViews(view)
    }

    override fun hideProgress() {
        agreementForm.visibility = View.VISIBLE
        progress.visibility = View.GONE
    }

    override fun notifyError(e: Throwable) {
        resetStateViews(false)
        if (e is OnetKontoError) {
            // For example, an OnetKontoError with code -41 fills the prefix string with its
            // response message followed by a space and -41. Every other throwable is shown as an
            // internet error.
            val text = getString(R.string.onetaccount_error_prefix, e.responseMessage + " " + e.responseCode)
            error.text = text
        } else {
            error.text = getString(R.string.onetaccount_internet_error)
        }

        // The host is told only after the message has been put on screen.
        listener.onError(e)
    }

    override fun notifySuccess(isSmartPACEnabled: Boolean) {
        listener.onSuccess(isSmartPACEnabled)
    }

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onetAccountConfiguration = getOnetAccountConfiguration()
        presenter = AgreementPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_agreement, container, false)
        presenter.attachView(this)
        initializeViews(view)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun readForm(): AgreementData {
        val isAllChecked = agreementsViews.all { check -> check.isChecked }

        return AgreementData(isAllChecked)
    }

    override fun resetStateViews(isLoading: Boolean) {
        // INVISIBLE keeps the error's space in the layout while loading, so the form does not
        // shift. VISIBLE shows whatever text was last set.
        error.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
    }

    override fun showProgress() {
        agreementForm.visibility = View.GONE
        progress.visibility = View.VISIBLE
    }

    override fun updateSubmitButton(isTheButtonActive: Boolean) {
        agreementButton.isEnabled = isTheButtonActive
    }

    override fun validationError() {
        resetStateViews(false)
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        try {
            // The host context must implement the listener. A failed cast is rethrown with a
            // message that names the context.
            listener = context as OnetAccountAgreementListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnetAgreementListener interface")
        }
    }

}

/**
 * Extension on the companion that backs newInstance, and it returns a new fragment with no
 * arguments.
 */
internal fun AgreementFragment.Companion.newAgreementFragment(): AgreementFragment = AgreementFragment()
