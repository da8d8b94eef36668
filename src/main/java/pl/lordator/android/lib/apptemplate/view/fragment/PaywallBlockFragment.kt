package pl.lordator.android.lib.apptemplate.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment

import javax.inject.Inject

import pl.lordator.android.lib.apptemplate.databinding.FragmentPaywallBlockBinding
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge
import pl.lordator.android.lib.apptemplate.internal.account.Account
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics
import pl.lordator.android.lib.apptemplate.ioc.Injector
import pl.lordator.android.lib.apptemplate.paywall.subscription.SubscriptionPresenter
import pl.lordator.android.lib.apptemplate.paywall.subscription.SubscriptionView
import pl.lordator.android.lib.article.presentation.model.block.PaymentBlockModel
import pl.lordator.android.lib.article.presentation.view.component.block.PaymentBlockView
import pl.lordator.android.lib.data.onet.common.router.PaywallWebViewRouter
import pl.lordator.android.lib.paywall.Paywall
import pl.lordator.android.lib.paywall.piano.PianoUri

/**
 * Shows the paywall template at the given URL in one full-size payment block. Purchases are made
 * here through the subscription presenter; login, register, close and refresh go to the delegate
 * (the hosting screen), web links open through the article bridge.
 */
class PaywallBlockFragment : Fragment(), PaywallWebViewRouter, SubscriptionView {

    @Inject
    lateinit var paywallAnalytics: PaywallAnalytics

    @Inject
    lateinit var subscriptionPresenter: SubscriptionPresenter

    @Inject
    lateinit var appConfiguration: AppTemplateApplicationConfiguration.AppConfiguration

    @Inject
    lateinit var articleBridge: ArticleBridge

    @Inject
    lateinit var account: Account

    @Inject
    lateinit var paywall: Paywall

    /**
     * Set by the host after create; a fragment recreated by the system has none until the host
     * sets it again, and the callbacks are then dropped.
     */
    var delegate: PaywallBlockFragmentDelegate? = null

    private var templateUrl: String? = null
    private var paymentBlockView: PaymentBlockView? = null

    companion object {

        private const val PAYWALL_TEMPLATE_URL = "PAYWALL_TEMPLATE_URL"
        private const val SOURCE = "Paywall"

        @JvmStatic
        fun create(url: String) = PaywallBlockFragment().apply {
            arguments = Bundle().apply {
                putString(PAYWALL_TEMPLATE_URL, url)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.obtain().component().inject(this)
        templateUrl = arguments?.getString(PAYWALL_TEMPLATE_URL)
        subscriptionPresenter.setView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = FragmentPaywallBlockBinding.inflate(inflater, container, false)
        val layoutContainer = binding.paywallFragmentBlockContainer
        val blockView = PaymentBlockView(layoutContainer.context, appConfiguration.isDarkThemeEnabled)
        blockView.setPaywallWebViewRouter(this)
        blockView.matchWebViewWithParent()
        layoutContainer.addView(
            blockView.getView(),
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )
        blockView.render(PaymentBlockModel(templateUrl))
        paymentBlockView = blockView
        return binding.root
    }

    override fun onDestroyView() {
        paymentBlockView?.destroy()
        paymentBlockView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        subscriptionPresenter.destroy()
        super.onDestroy()
    }

    override fun showError(e: Any) {
    }

    override fun refreshSuccessPage() {
        delegate?.refreshSuccessPage()
    }

    override fun refreshPayableContent() {
        delegate?.refreshPayableContent()
    }

    override fun getPaywallViewData() {
    }

    override fun onCustomWebViewEvent(data: Map<String, Any?>) {
    }

    override fun onDeviceManagementCloseButtonClicked() {
        delegate?.onDeviceManagementCloseButtonClicked()
    }

    override fun onLoadContentError() {
    }

    override fun onLoginButtonClicked(fromRegister: Boolean, url: String) {
        delegate?.onPaywallLoginButtonClicked()
    }

    override fun onPageCloseButtonClicked() {
        delegate?.onPageCloseButtonClicked()
    }

    override fun onPaywallVisibleToUser(url: String, contentHeight: Int) {
        paywallAnalytics.onPianoTemplateShown(url, "Inline", SOURCE)
        delegate?.onPaywallVisibleToUser()
    }

    /**
     * The template's buy URL carries the term to subscribe to; the buyer reads it from the URL.
     */
    override fun onPurchaseButtonClicked(url: String) {
        paywallAnalytics.onPurchaseButtonClicked(url, SOURCE)
        val activity = activity
        if (PianoUri(url).termId != null && activity != null) {
            subscriptionPresenter.buy(activity, url, SOURCE)
        }
    }

    override fun onRefreshPaidContent(scrollToTop: Boolean) {
        delegate?.refreshPayableContent()
    }

    override fun onRegisterButtonClicked(url: String) {
        delegate?.onPaywallRegisterButtonClicked()
    }

    override fun onWebLinkClicked(url: String) {
        activity?.let { articleBridge.openArticleFromUrl(it, url, appConfiguration.defaultArea) }
    }
}
