/*
 * A fragment that shows a web page in a WebView, routes link taps through a presenter and the
 * Piano deep link handler, and, when the "paywall_enabled" argument is true, asks the paywall
 * composer whether to show a paywall block or a success page. Injection runs at construction.
 * onAttach picks up optional host listeners, and onCreate starts watching account events.
 * onCreateView then links subscription status and account events so that a change reloads the
 * page. Visibility hints decide whether the page is loaded or cleared, refresh the paywall and
 * send analytics. Login and register clicks set a one-time flag that the next successful login
 * consumes to refresh payable content.
 */
package pl.lordator.android.lib.apptemplate.internal.redirect

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import app.resources.ViewIds
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import java.lang.ref.WeakReference
import java.util.HashMap
import pl.lordator.android.lib.analytics.onet.OnetAnalytics
import pl.lordator.android.lib.analytics.onet.event.Event
import pl.lordator.android.lib.apptemplate.R
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration
import pl.lordator.android.lib.apptemplate.internal.GemiusWebViewFragment
import pl.lordator.android.lib.apptemplate.internal.account.Account
import pl.lordator.android.lib.apptemplate.internal.account.AccountEvent
import pl.lordator.android.lib.apptemplate.internal.account.OneTimeEvent
import pl.lordator.android.lib.apptemplate.internal.account.toOneTimeEvent
import pl.lordator.android.lib.apptemplate.internal.account.UserLoggedIn
import pl.lordator.android.lib.apptemplate.internal.account.UserLoggedInFail
import pl.lordator.android.lib.apptemplate.internal.account.UserLoggedOut
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController
import pl.lordator.android.lib.apptemplate.internal.successpage.SuccessPageActivity
import pl.lordator.android.lib.apptemplate.ioc.Injector
import pl.lordator.android.lib.apptemplate.model.DetailModel
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager
import pl.lordator.android.lib.apptemplate.paywall.composer.Composer
import pl.lordator.android.lib.apptemplate.paywall.composer.PianoUserResources
import pl.lordator.android.lib.apptemplate.view.activity.PaidActivity
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragmentDelegate
import pl.lordator.android.lib.article.ArticleFragment
import pl.lordator.android.lib.article.configuration.paywall.ArticleComposerCallback
import pl.lordator.android.lib.article.configuration.paywall.ArticleComposerDelegate
import pl.lordator.android.lib.article.presentation.view.component.block.PianoDeepLinksHandler
import pl.lordator.android.lib.data.onet.common.router.PaywallWebViewRouter
import pl.lordator.android.lib.paywall.Paywall
import pl.lordator.android.lib.paywall.composer.data.ComposerParams
import pl.lordator.android.lib.paywall.composer.data.ComposerRequestParams
import pl.lordator.android.lib.paywall.composer.data.ComposerResult
import pl.lordator.android.lib.paywall.composer.data.ComposerResults
import pl.lordator.android.lib.paywall.piano.model.SubscriptionStatus
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Constructor values are kept only as fields, so an instance made through the no-argument
 * constructor has an empty adsArea and nulls elsewhere. A null categoryName turns off the category
 * loading in setUserVisibleHint and the in-place loading in redirect.
 */
class RedirectWebViewFragment(
    private val adsArea: String,
    private val categoryName: String? = null,
    private val categoryCodename: String? = null,
    private val extraRedirectData: RedirectEventData? = null,
    private val detailUuid: String? = null,
    private val articleUrl: String? = null
) : GemiusWebViewFragment(), PaywallBlockFragmentDelegate {

    constructor() : this("")

    @Inject
    lateinit var account: Account

    @Inject
    lateinit var composer: Composer

    @Inject
    lateinit var fetchController: FetchController

    @Inject
    lateinit var onetAnalytics: OnetAnalytics

    @Inject
    lateinit var paywall: Paywall

    @Inject
    lateinit var paywallManager: PaywallManager

    @Inject
    lateinit var paywallAnalytics: PaywallAnalytics

    @Inject
    lateinit var pianoConfiguration: AppTemplateApplicationConfiguration.PianoConfiguration

    @Inject
    lateinit var presenter: RedirectUrlPresenter

    /**
     * Set by updateWebPageLoadStatus. It is true when the paywall is off or the cached
     * subscription is active, and it gates both loadWebPage on becoming visible and the
     * LIST_LOADED event.
     */
    private var canLoadWebPage: Boolean = false
    private var onArticleListener: ArticleFragment.OnArticleListener? = null
    private var paywallWebViewRouter: PaywallWebViewRouter? = null
    /**
     * Sent as true only with the first composer request; fetchComposer clears it after every
     * request.
     */
    private var resetExperienceStep = true
    /**
     * Armed by the paywall login and register clicks and consumed on the next UserLoggedIn. Any
     * visibility hint sets it back to NONE, which drops a pending flow.
     */
    private var successPageFlow: OneTimeEvent<PaidActivity.SuccessPageFlow> = OneTimeEvent(PaidActivity.SuccessPageFlow.NONE)

    private val functionality: String
        get() = "PREMIUM_CONTENT"

    private val geoCode: String?
        get() = fetchController.config?.geoCode

    /**
     * Builds a fresh map on every read, so each composer request carries the account state current
     * at that moment.
     */
    private val customVariables: Map<String, String>
        get() = HashMap<String, String>().apply {
            PianoUserResources.addToCustomVariables(account, this)
        }

    /**
     * Assigned in onCreate. Reading it earlier throws because it is lateinit. A cleared reference
     * makes onShowTemplate skip starting the success page.
     */
    private lateinit var contextReference: WeakReference<Context>

    /**
     * Creating a client passes itself to the presenter through setView, so the presenter's view
     * callbacks land on the client most recently attached to the WebView.
     */
    inner class RedirectWebViewClient(private val webView: WebView) : ViewClient(), RedirectView, PianoDeepLinksHandler.Listener {

        init {
            presenter.setView(this)
        }

        override fun hideProgress() {
            hideProgressSpinner()
        }

        override fun onBuyClicked(url: String) {
            paywallWebViewRouter?.onPurchaseButtonClicked(url)
        }

        override fun onDeviceManagementCloseClicked() {
            paywallWebViewRouter?.onDeviceManagementCloseButtonClicked()
        }

        override fun onLoginClicked(url: String) {
            paywallWebViewRouter?.onLoginButtonClicked(false, url)
        }

        override fun onPageCloseClicked() {
            paywallWebViewRouter?.onPageCloseButtonClicked()
        }

        // The toolbar is searched for from the WebView's root view. If no view with that id
        // exists, no margin is injected.
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            // Keep the end of the page clear of the toolbar
            val toolbar = view.rootView.findViewById<View>(R.id.toolbar)
            toolbar?.let {
                // Converts pixels to CSS pixels. For example, a 168 px toolbar at density 3.0
                // gives a 56px bottom margin.
                val toolbarHeightDp = toolbar.height.toFloat() / resources.displayMetrics.density
                webView.loadUrl("javascript:document.body.style.marginBottom=\"${toolbarHeightDp}px\"; void 0")
            }
        }

        override fun onRegisterClicked(url: String) {
            paywallWebViewRouter?.onRegisterButtonClicked(url)
        }

        override fun onWebLinkClicked(url: String) {}

        override fun openDetail(model: DetailModel) {
            webView.context.startActivity(
                DetailActivity.createIntent(
                    webView.context, model, adsArea, false
                )
            )
        }

        // A visible category fragment loads the target in its own WebView. Otherwise, subscription
        // URLs go to the host's article listener and the rest fall back to the base class
        // handling, whose return value is ignored here.
        override fun redirect(url: String) {
            if (isWebContentVisible && categoryName != null) {
                webView.loadUrl(url)
            } else {
                if (paywallManager.isSubscriptionUrl(url)) {
                    onArticleListener?.onSubscriptionUrlClicked(
                        url,
                        detailUuid,
                        articleUrl
                    )
                } else {
                    super.shouldOverrideUrlLoading(webView, url)
                }
            }
        }

        // The presenter always sees the URL first. The WebView skips loading only when the deep
        // link handler returns true for the parsed URI.
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            presenter.initialize(url)

            val uri = Uri.parse(url)
            return PianoDeepLinksHandler.handleDeepLink(uri, this)
        }

        override fun showError(error: Any) {}

        override fun showProgress() {
            showProgressSpinner()
        }
    }

    /**
     * Runs while the object is being constructed, so every injected field is set before any
     * lifecycle callback uses it.
     */
    init {
        Injector.obtain().component().inject(this)
    }

    override fun initializeWebViewClient(webView: WebView) {
        webView.webViewClient = RedirectWebViewClient(webView)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Safe casts leave the field null when the host lacks the interface, and the `?.` calls
        // then do nothing.
        onArticleListener = context as? ArticleFragment.OnArticleListener
        paywallWebViewRouter = context as? PaywallWebViewRouter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contextReference = WeakReference(requireContext())
        setupAccount()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = super.onCreateView(
        inflater,
        container,
        savedInstanceState
    ).also {
        reloadWebPageOnUserStatusChange()
    }

    /**
     * Removes the accountEvent observers that setupAccount registered with this fragment as owner.
     * The check mirrors the one in setupAccount.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isPaywallEnabled()) {
            account.accountEvent.removeObservers(this)
        }
    }

    /**
     * Drops the host references before the base class detaches, so later callbacks can't reach a
     * detached activity.
     */
    override fun onDetach() {
        onArticleListener = null
        paywallWebViewRouter = null
        super.onDetach()
    }

    override fun onDeviceManagementCloseButtonClicked() {}

    override fun onPageCloseButtonClicked() {}

    /**
     * Does nothing when there is no activity. Otherwise the flag is armed after authorize is
     * started, so the login that follows refreshes the payable content.
     */
    override fun onPaywallLoginButtonClicked() {
        activity?.let {
            paywallAnalytics.onPianoLoginClicked("other")
            account.authorize(
                false,
                it
            )
            successPageFlow = PaidActivity.SuccessPageFlow.SHOW_PAYABLE_CONTENT.toOneTimeEvent()
        }
    }

    /**
     * Same flow as login, except authorize gets true.
     */
    override fun onPaywallRegisterButtonClicked() {
        activity?.let {
            paywallAnalytics.onPianoRegisterClicked("other")
            account.authorize(
                true,
                it
            )
            successPageFlow = PaidActivity.SuccessPageFlow.SHOW_PAYABLE_CONTENT.toOneTimeEvent()
        }
    }

    override fun onPaywallVisibleToUser() {}

    override fun refreshPayableContent() {
        fetchPaywall()
    }

    override fun refreshSuccessPage() {
        fetchSuccessPage()
    }

    /**
     * Analytics run first. Only category fragments then toggle instant loading and load or clear
     * the page.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        sendForcedWebViewAnalytics(isVisibleToUser)

        if (categoryName != null) {
            shouldLoadUrlInstantly = isVisibleToUser
            showWebViewContentCategory(isVisibleToUser)
        }

        successPageFlow = OneTimeEvent(PaidActivity.SuccessPageFlow.NONE)
    }

    /**
     * Each call registers a new ComposerResultObserver. Results go through onShowTemplate or
     * hidePaywall.
     */
    private fun fetchComposer(category: String?) {
        val params = ComposerParams(
            requestParams = ComposerRequestParams(
                publicationId = paywallAnalytics.publicationId,
                category = category,
                geoCode = geoCode,
                forceDefaultTemplate = true,
                customVariables = customVariables
            ),
            functionalityId = functionality,
            resetExperienceStep = resetExperienceStep
        )

        paywall.requestManager.compose(params, ComposerResultObserver())
        resetExperienceStep = false
    }

    private fun fetchPaywall() {
        // Throws if the fragment has no arguments bundle. A missing "paywall_variant" key gives a
        // null category.
        paywallAnalytics.categoryName = requireArguments().getString("paywall_variant")
        fetchComposer(category = paywallAnalytics.categoryName)
    }

    private fun fetchSuccessPage() {
        paywallAnalytics.categoryName = pianoConfiguration.successPageCategoryName
        fetchComposer(category = paywallAnalytics.categoryName)
    }

    /**
     * A missing key reads as false. A fragment without arguments throws here, and every lifecycle
     * path that checks the paywall goes through this call.
     */
    private fun isPaywallEnabled(): Boolean = requireArguments().getBoolean("paywall_enabled")

    /**
     * Hiding clears the WebView even when loading was never allowed.
     */
    private fun loadWebViewContentCategory(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            if (canLoadWebPage) {
                loadWebPage()
            }
        } else {
            clearWebView()
        }
    }

    /**
     * Only UserLoggedIn with the SHOW_PAYABLE_CONTENT flow runs the device-limit check. The check
     * runs on the io scheduler, and the refresh happens on the main thread. If the check errors,
     * the error handler is empty and no refresh happens. A failed login or a logout hides the
     * spinner and fetches the paywall again.
     */
    private fun onAccountEvent(event: AccountEvent) {
        when (event) {
            is UserLoggedIn<*> -> {
                successPageFlow.consume {
                    when (it) {
                        PaidActivity.SuccessPageFlow.SHOW_PAYABLE_CONTENT -> {
                            Observable.fromCallable { paywall.checkDeviceInLimit() }
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ refreshPayableContent() }, {})
                        }
                        else -> {  }
                    }
                }
            }
            is UserLoggedInFail, is UserLoggedOut -> {
                hideProgressSpinner()
                refreshPayableContent()
            }
        }
    }

    /**
     * A template whose category equals the configured success page category, and is not empty,
     * starts SuccessPageActivity. Any other template runs its shown-callback, is tracked and is
     * shown inline.
     */
    private fun onShowTemplate(result: ComposerResult.ShowTemplate) {
        val category = result.category
        val url = result.url

        if (category == pianoConfiguration.successPageCategoryName && !category.isNullOrEmpty()) {
            contextReference.get()?.let { context ->
                SuccessPageActivity.start(context, url)
            }
        } else {
            result.onTemplateShown?.invoke()
            trackPaywallEvent(url)
            showPaywallFragment(url)
        }
    }

    /**
     * The mediator keeps the latest pair of status and event, and each source replaces only its
     * own half. For example, a status arriving first gives (status, null), which is ignored. A
     * later event gives (status, event), which reloads the page if the WebView is initialized. The
     * observer is tied to viewLifecycleOwner, so each new view registers again.
     */
    private fun reloadWebPageOnUserStatusChange() {
        if (isPaywallEnabled()) {
            val combinedData = MediatorLiveData<Pair<SubscriptionStatus?, AccountEvent?>>()

            combinedData.addSource(paywall.subscriptionStatusLiveData.distinctUntilChanged()) { status ->
                combinedData.value = status to combinedData.value?.second
            }

            combinedData.addSource(account.accountEvent.distinctUntilChanged()) { event ->
                combinedData.value = combinedData.value?.first to event
            }

            combinedData.distinctUntilChanged().observe(
                viewLifecycleOwner,
                Observer<Pair<SubscriptionStatus?, AccountEvent?>> { pair ->
                    if (pair.first != null && pair.second != null && isWebViewInitialized) {
                        loadWebPage()
                    }
                }
            )
        }
    }

    /**
     * Sends nothing without extraRedirectData or when hidden. Otherwise it sends the supplied
     * event name and parameters with FORCED_WEBVIEW set to true.
     */
    private fun sendForcedWebViewAnalytics(isVisibleToUser: Boolean) {
        extraRedirectData?.let {
            if (isVisibleToUser) {
                onetAnalytics.trackEvent(
                    Event.builder()
                        .name(it.name)
                        .parameters(it.params)
                        .parameter("FORCED_WEBVIEW", true)
                        .build()
                )
            }
        }
    }

    /**
     * Setup and observation happen only with the paywall enabled.
     */
    private fun setupAccount() {
        if (isPaywallEnabled()) {
            account.setup(this)

            // Holds the value current at registration. observe delivers the latest value at once,
            // and this comparison keeps that replay, and any repeat of the same event, out of
            // onAccountEvent.
            var last = account.accountEvent.value
            account.accountEvent.observe(this) { event ->
                if (event != last) {
                    last = event
                    onAccountEvent(event)
                }
            }
        }
    }

    /**
     * Adds the block to the activity's paywall_view container under this fragment's tag.
     * commitAllowingStateLoss lets the add go through even after state was saved. Each call adds
     * another fragment.
     */
    private fun showPaywallFragment(templateUrl: String) {
        showPaywall()
        val fragment = PaywallBlockFragment.create(templateUrl)
        fragment.delegate = this

        requireActivity().supportFragmentManager
            .beginTransaction()
            .add(ViewIds.paywall_view, fragment, tag)
            .commitAllowingStateLoss()
    }

    /**
     * The order matters. The load status must be recomputed before trackListLoadedEvent reads
     * canLoadWebPage, and loading is skipped until the WebView exists.
     */
    private fun showWebViewContentCategory(isVisibleToUser: Boolean) {
        updateWebPageLoadStatus(isVisibleToUser)
        trackListLoadedEvent(isVisibleToUser)

        if (!isWebViewInitialized) {
            return
        }

        loadWebViewContentCategory(isVisibleToUser)
    }

    private fun trackListLoadedEvent(isVisibleToUser: Boolean) {
        if (canLoadWebPage && isVisibleToUser) {
            // Posted to the view's queue, so the event is sent later. Nothing is sent when the
            // view is null.
            view?.post {
                onetAnalytics.trackEvent(
                    Event.builder()
                        .name("LIST_LOADED")
                        .parameter("LIST_NAME", categoryName)
                        .parameter("CATEGORY_ID", categoryCodename)
                        .build()
                )
            }
        }
    }

    private fun trackPaywallEvent(url: String) {
        paywallAnalytics.onPianoTemplateShown(
            url,
            "Inline",
            "other"
        )
    }

    /**
     * With the paywall on, a null or inactive cached status makes canLoadWebPage false. The
     * refresh started just before is asynchronous and does not change this value.
     */
    private fun updateWebPageLoadStatus(isVisibleToUser: Boolean) {
        if (isPaywallEnabled() && isVisibleToUser) {
            refreshPayableContent()
        }
        canLoadWebPage = !isPaywallEnabled() || paywall.subscriptionStatusLiveData.value?.isActive == true
    }

    /**
     * onNext passes results to the article callback, and onComplete and onError do nothing.
     */
    inner class ComposerResultObserver : DisposableObserver<ComposerResults>() {

        override fun onComplete() {}

        override fun onError(e: Throwable) {}

        override fun onNext(results: ComposerResults) {
            articleComposerCallback.onComposerResults(results, composer)
        }

        /**
         * Only ShowTemplate results count, and the first one wins. With none, the paywall is
         * hidden.
         */
        private val articleComposerCallback = object : ArticleComposerCallback {

            override fun onComposerResults(
                composerResults: ComposerResults,
                articleComposerDelegate: ArticleComposerDelegate) {

                val templates = composerResults
                    .listResults
                    .filterIsInstance<ComposerResult.ShowTemplate>()
                    .toList()

                if (templates.isEmpty()) {
                    hidePaywall()
                } else {
                    onShowTemplate(templates.first())
                }
            }

            // Forwards to the outer observer, whose onError does nothing.
            override fun onError(error: Throwable) {
                this@ComposerResultObserver.onError(error)
            }
        }
    }
}
