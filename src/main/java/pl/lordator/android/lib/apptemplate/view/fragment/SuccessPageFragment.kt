/*
 * Hosts a PaymentBlockView that renders a success page from the URL stored in the arguments, and
 * serves as that block's PaywallWebViewRouter. The router callbacks for login, register, page
 * close and web links are forwarded to a SuccessPageListener, and the other callbacks do nothing.
 * Setup is spread across the lifecycle. onAttach finds a listener if none was given, onCreate
 * reads the URL and onCreateView builds the block inside the container. onActivityCreated then
 * hides the block's progress bar and renders it, and onDestroy releases the block.
 */
package pl.lordator.android.lib.apptemplate.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import app.resources.ViewIds

import pl.lordator.android.lib.apptemplate.R
import pl.lordator.android.lib.apptemplate.databinding.FragmentSuccessPageBinding
import pl.lordator.android.lib.apptemplate.ioc.Injector
import pl.lordator.android.lib.article.presentation.model.block.PaymentBlockModel
import pl.lordator.android.lib.article.presentation.view.component.block.PaymentBlockView
import pl.lordator.android.lib.data.onet.common.router.PaywallWebViewRouter

class SuccessPageFragment : Fragment(), PaywallWebViewRouter {

    /**
     * Null when the arguments lack the URL, and passed to PaymentBlockModel unchanged.
     */
    private var templateUrl: String? = null
    /**
     * Stays unset when neither create nor onAttach supplied one, so every forwarding call checks
     * isInitialized first.
     */
    private lateinit var listener: SuccessPageListener

    private lateinit var paymentBlockView: PaymentBlockView
    private lateinit var layoutContainer: LinearLayoutCompat

    companion object {

        private const val SUCCESS_PAGE_URL = "SUCCESS_PAGE_URL"

        /**
         * The listener is set on the instance only, not in the arguments, so a fragment recreated
         * by the system takes it from its parent fragment or activity when either implements it,
         * and otherwise drops the forwarded events.
         */
        fun create(url: String, listener: SuccessPageListener) = SuccessPageFragment().apply {
            arguments = Bundle().apply {
                putString(SUCCESS_PAGE_URL, url)
            }
            this.listener = listener
        }
    }

    fun onPaywallViewDataRequested() {
    }

    override fun getPaywallViewData() {
        onPaywallViewDataRequested()
    }

    /**
     * Called from onCreateView. paymentBlockView is set only here, so onActivityCreated and
     * onDestroy depend on this having run.
     */
    private fun addSuccessPageBlock(layoutContainer: LinearLayoutCompat) {
        paymentBlockView = PaymentBlockView(layoutContainer.context, true)
        // Sends the block's web-view events back to this fragment's router methods.
        paymentBlockView.setPaywallWebViewRouter(this)
        paymentBlockView.matchWebViewWithParent()
        layoutContainer.addView(
            paymentBlockView.getView(),
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The safe call skips hiding when the block has no view with that id.
        paymentBlockView.findViewById<View>(ViewIds.progress_bar)?.visibility = View.INVISIBLE
        paymentBlockView.render(PaymentBlockModel(templateUrl))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener passed to create is kept. Otherwise a parent fragment that implements the
        // interface is preferred over the host activity, and if neither does, the field stays
        // unset.
        if (!::listener.isInitialized) {
            (parentFragment as? SuccessPageListener ?: context as? SuccessPageListener)?.let { listener = it }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.obtain().component().inject(this)
        // Read from the arguments, so the URL survives recreation by the system.
        templateUrl = arguments?.getString(SUCCESS_PAGE_URL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding: FragmentSuccessPageBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_success_page, container, false
        )
        layoutContainer = binding.successPageFragmentContainer
        addSuccessPageBlock(layoutContainer)
        return binding.root
    }

    override fun onCustomWebViewEvent(data: Map<String, Any?>) {
    }

    override fun onDestroy() {
        paymentBlockView.destroy()
        super.onDestroy()
    }

    override fun onDeviceManagementCloseButtonClicked() {
    }

    override fun onLoadContentError() {
    }

    override fun onLoginButtonClicked(fromRegister: Boolean, url: String) {
        // fromRegister and url are dropped, and the listener is called with no arguments.
        if (::listener.isInitialized) listener.onSuccessPageLoginButtonClicked()
    }

    override fun onPageCloseButtonClicked() {
        if (::listener.isInitialized) listener.onPageCloseButtonClicked()
    }

    override fun onPaywallVisibleToUser(url: String, contentHeight: Int) {
    }

    override fun onPurchaseButtonClicked(url: String) {
    }

    override fun onRefreshPaidContent(scrollToTop: Boolean) {
    }

    override fun onRegisterButtonClicked(url: String) {
        if (::listener.isInitialized) listener.onSuccessPageRegisterButtonClicked()
    }

    override fun onWebLinkClicked(url: String) {
        // This is the only forwarded event that passes its URL on.
        if (::listener.isInitialized) listener.onWebLinkClicked(url)
    }
}
