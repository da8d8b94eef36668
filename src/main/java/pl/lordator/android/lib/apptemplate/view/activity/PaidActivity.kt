/*
 * Hosts a paywall screen that asks a composer service which template to show and then displays
 * protected content, a paywall block or a success page inside one container. On first creation it
 * adds a loading fragment and sends a ComposerData request. PaywallSubscriber receives the result
 * and swaps fragments by tag. A login or register click stores a pending SuccessPageFlow. When the
 * account later reports UserLoggedIn, the device limit is checked off the main thread and the
 * paywall or the success page is fetched again. The shared companion paywallProtectedContent and
 * the paywallVisibleToUser flag tie the pieces together, and the flag keeps template shown and
 * closed analytics paired.
 */
package pl.lordator.android.lib.apptemplate.view.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.Optional
import javax.inject.Inject
import pl.lordator.android.lib.analytics.onet.OnetAnalytics
import pl.lordator.android.lib.analytics.onet.event.Event
import pl.lordator.android.lib.apptemplate.R
import pl.lordator.android.lib.apptemplate.applyBottomInsetPadding
import pl.lordator.android.lib.apptemplate.applyTopInsetPadding
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration
import pl.lordator.android.lib.apptemplate.internal.ArticleBridge
import pl.lordator.android.lib.apptemplate.internal.account.Account
import pl.lordator.android.lib.apptemplate.internal.account.AccountEvent
import pl.lordator.android.lib.apptemplate.internal.account.OneTimeEvent
import pl.lordator.android.lib.apptemplate.internal.account.UserLoggedIn
import pl.lordator.android.lib.apptemplate.internal.account.toOneTimeEvent
import pl.lordator.android.lib.apptemplate.internal.analytics.PaywallAnalytics
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController
import pl.lordator.android.lib.apptemplate.ioc.Injector
import pl.lordator.android.lib.apptemplate.paywall.Functionality
import pl.lordator.android.lib.apptemplate.paywall.composer.ComposerCallback
import pl.lordator.android.lib.apptemplate.paywall.composer.ComposerData
import pl.lordator.android.lib.apptemplate.paywall.composer.GenericComposerManager
import pl.lordator.android.lib.apptemplate.paywall.composer.PianoUserResources
import pl.lordator.android.lib.apptemplate.paywall.plugin.PaywallProtectedContent
import pl.lordator.android.lib.apptemplate.paywall.plugin.PaywallProtectedContentCallback
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragment
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallBlockFragmentDelegate
import pl.lordator.android.lib.apptemplate.view.fragment.PaywallInitFragment
import pl.lordator.android.lib.apptemplate.view.fragment.SuccessPageFragment
import pl.lordator.android.lib.apptemplate.view.fragment.SuccessPageListener
import pl.lordator.android.lib.data.onet.common.router.PaywallWebViewRouter
import pl.lordator.android.lib.paywall.Paywall
import pl.lordator.android.lib.paywall.composer.data.ComposerResult
import pl.lordator.android.lib.paywall.composer.data.ComposerResults
import pl.lordator.android.lib.paywall.devicelimit.data.DeviceLimitData
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PaidActivity : AppCompatActivity(), PaywallProtectedContentCallback, SuccessPageListener,
    PaywallBlockFragmentDelegate, PaywallWebViewRouter {
    /**
     * Intent extra keys and fragment tags; the three TAG_ values are how hidePaywall, showError
     * and onPaywallVisibleToUser find the fragments again.
     */
    companion object {
        private const val DETAIL_UUID: String = "DETAIL_UUID"
        private const val ARTICLE_URL: String = "ARTICLE_URL"
        private const val VARIANT_KEY = "VARIANT"
        private const val TARGET_PROMOTION_CAMPAIGN_CODE_KEY_KEY = "TARGET_PROMOTION_CAMPAIGN_CODE_KEY"
        private const val EXTRA_FUNCTIONALITY = "EXTRA_FUNCTIONALITY"
        private const val EXTRA_HIDE_WHEN_FUNCTIONALITY_IS_ACTIVE = "EXTRA_HIDE_WHEN_FUNCTIONALITY_IS_ACTIVE"
        private const val TAG_PAYWALL = "paywall"
        private const val TAG_INIT = "init"
        private const val TAG_PROTECTED = "protected"
        /**
         * Held in the companion, so it outlives any single activity instance and is shared by all
         * of them; it must be set before fetchPaywall or hidePaywall run, since both dereference
         * it with !!. Set from outside through the property (Java: setPaywallProtectedContent).
         */
        var paywallProtectedContent: PaywallProtectedContent? = null

        @JvmOverloads
        fun start(
            context: Context,
            functionality: Functionality = Functionality.PREMIUM_CONTENT,
            variantName: String? = null,
            hideWhenFunctionalityIsActiveAfterPurchase: Boolean = false,
            detailUuid: String? = null,
            articleUrl: String? = null,
            targetPromotionCampaignCode: String? = null
        ) {
            val intent = createIntent(context, functionality, hideWhenFunctionalityIsActiveAfterPurchase)
            intent.putExtra(VARIANT_KEY, variantName)
            intent.putExtra(DETAIL_UUID, detailUuid)
            intent.putExtra(ARTICLE_URL, articleUrl)
            intent.putExtra(TARGET_PROMOTION_CAMPAIGN_CODE_KEY_KEY, targetPromotionCampaignCode)
            context.startActivity(intent)
        }

        /**
         * A context that is not an AppCompatActivity, such as the application context, needs
         * FLAG_ACTIVITY_NEW_TASK to start an activity. The functionality is stored by its enum
         * name and read back as a String by the functionality getter.
         */
        fun createIntent(
            context: Context,
            functionality: Functionality,
            hideWhenFunctionalityIsActive: Boolean
        ): Intent {
            val intent = Intent(context, PaidActivity::class.java)
            if (context !is AppCompatActivity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra(EXTRA_FUNCTIONALITY, functionality.name)
            intent.putExtra(EXTRA_HIDE_WHEN_FUNCTIONALITY_IS_ACTIVE, hideWhenFunctionalityIsActive)
            return intent
        }
    }

    @Inject
    lateinit var account: Account

    @Inject
    lateinit var onetAnalytics: OnetAnalytics

    @Inject
    lateinit var fetchController: FetchController

    @Inject
    lateinit var pianoConfiguration: AppTemplateApplicationConfiguration.PianoConfiguration

    @Inject
    lateinit var articleBridge: ArticleBridge

    @Inject
    lateinit var paywallAnalytics: PaywallAnalytics

    @Inject
    lateinit var paywall: Paywall

    @Inject
    internal lateinit var genericComposerManager: GenericComposerManager
    /**
     * Set by onShowMenu, cleared by onHideMenu and called from onOptionsItemSelected.
     */
    private var menuAction: PaywallProtectedContentCallback.MenuAction? = null
    private var toolbar: Toolbar? = null
    /**
     * Guards paywall analytics so that each template display is reported as shown once and closed
     * once.
     */
    private var paywallVisibleToUser = false
    private var variantName: String? = null
    private var targetPromotionCampaignCode: String? = null
    /**
     * True only until the first fetchComposer call of this instance. fetchComposer sets it to
     * false, so later refreshes do not reset the experience step.
     */
    private var resetExperienceStep = true
    /**
     * Analytics source label; processArticleIntent changes it to "article" when the intent carries
     * an article id or URL.
     */
    private var source: String = "other"
    /**
     * The pending action for the next UserLoggedIn event, replaced by each login or register
     * click.
     */
    var successPageFlow: OneTimeEvent<SuccessPageFlow> = OneTimeEvent(SuccessPageFlow.NONE)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        variantName = intent.getStringExtra(VARIANT_KEY)
        targetPromotionCampaignCode = intent.getStringExtra(TARGET_PROMOTION_CAMPAIGN_CODE_KEY_KEY)
        // The layout must exist before initialize looks up the toolbar and inset views. Injection
        // must happen before fetchPaywall and the analytics call use the injected fields.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_paid)
        initializeComponent()
        initialize()

        // Only on a fresh start. After recreation the fragment manager restores the tagged
        // fragments, and adding them again would stack a second loading fragment.
        if (savedInstanceState == null) {
            fetchPaywall()
            onetAnalytics.trackEvent(Event.builder().name("PAID_ACTIVITY_OPEN").build())
        }

        // Phones are locked to portrait; tablets keep any orientation.
        val isTablet = resources.getBoolean(R.bool.isTablet)
        if (!isTablet) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        account.setup(this)
        // The observer is bound to this activity's lifecycle, so account events arrive only while
        // it is active.
        account.accountEvent.observe(this, Observer { event -> handleAccountEvent(event) })
        processArticleIntent()
    }

    /**
     * Only UserLoggedIn is acted on. The flow chosen by the last login or register click is handed
     * to handleSuccessPageFlow through consume.
     */
    private fun handleAccountEvent(accountEvent: AccountEvent) {
        if (accountEvent is UserLoggedIn<*>) {
            successPageFlow.consume { handleSuccessPageFlow(it) }
        }
    }

    // After login the device limit is checked off the main thread before the content is reloaded.
    private fun handleSuccessPageFlow(successPageFlow: SuccessPageFlow) {
        // checkDeviceInLimit runs on the io scheduler, and the result is delivered on the main
        // thread, where the fragment transactions happen. A failure goes to showError, and NONE
        // means no login was started from this screen.
        when (successPageFlow) {
            SuccessPageFlow.SHOW_PAYABLE_CONTENT ->
                Observable.fromCallable {
                    queryDeviceLimitForRefresh()
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ refreshPayableAfterLimit(it) }, { showError(it.localizedMessage) })

            SuccessPageFlow.SHOW_SUCCESS_PAGE ->
                Observable.fromCallable {
                    queryDeviceLimit()
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ refreshSuccessAfterLimit(it) }, { showError(it.localizedMessage) })

            SuccessPageFlow.NONE -> {

            }
        }
    }

    private fun queryDeviceLimitForRefresh() = paywall.checkDeviceInLimit()
    private fun queryDeviceLimit() = paywall.checkDeviceInLimit()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // MenuBuilder is the appcompat menu implementation; enabling optional icons makes the
        // icons of overflow items visible.
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onCustomWebViewEvent(data: Map<String, Any?>) {
    }

    /**
     * Cancels paywall requests and sends the closed event if a template was still visible before
     * releasing the content and detaching the account; super.onDestroy runs last.
     */
    override fun onDestroy() {
        paywall.requestManager.dispose()
        onPianoTemplateClosed()
        onetAnalytics.trackEvent(Event.builder().name("PAID_ACTIVITY_CLOSE").build())
        paywallProtectedContent?.release()
        account.onDestroy(this)
        super.onDestroy()
    }

    override fun onDeviceManagementCloseButtonClicked() {
        showContent()
    }

    override fun onHideMenu() {
        toolbar?.menu?.clear()
        menuAction = null
    }

    override fun onLoadContentError() {
    }

    override fun onLoginButtonClicked(fromRegister: Boolean, url: String) {
        onPaywallLoginButtonClicked()
    }

    /**
     * Home finishes the screen. Any other id goes to the stored menuAction, after which the menu
     * is cleared. Every item is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            finish()
        } else {
            menuAction?.let { menu ->
                menu.onItemClick(id)
                onHideMenu()
            }
        }
        return true
    }

    override fun onPageCloseButtonClicked() {
        showContent()
        onPianoTemplateClosed()
    }

    /**
     * The flow is stored after authorize starts, so the UserLoggedIn event that follows reloads
     * the paywall. The register variant differs only in passing true.
     */
    override fun onPaywallLoginButtonClicked() {
        paywallAnalytics.onPianoLoginClicked(source)
        account.authorize(false, this)
        successPageFlow = SuccessPageFlow.SHOW_PAYABLE_CONTENT.toOneTimeEvent()
    }

    override fun onPaywallRegisterButtonClicked() {
        paywallAnalytics.onPianoRegisterClicked(source)
        account.authorize(true, this)
        successPageFlow = SuccessPageFlow.SHOW_PAYABLE_CONTENT.toOneTimeEvent()
    }

    override fun onPurchaseButtonClicked(url: String) {

    }

    override fun onRegisterButtonClicked(url: String) {
        onPaywallRegisterButtonClicked()
    }

    /**
     * The action is kept even without a toolbar. The menu is built only when the toolbar exists
     * and has no items yet, so repeated calls do not duplicate entries.
     */
    override fun onShowMenu(menuAction: PaywallProtectedContentCallback.MenuAction) {
        this.menuAction = menuAction

        if (toolbar == null) {
            return
        }

        if (toolbar!!.menu != null && toolbar!!.menu.size() >= 1) {
            return
        }

        menuAction.onCreateMenu(toolbar!!)
    }

    override fun onContentLoadingError(exception: Exception) {
        showError(exception.localizedMessage)
    }

    override fun getPaywallViewData() {
    }

    private fun refreshPayableAfterLimit(deviceLimitData: DeviceLimitData) {
        refreshPayableContent()
    }

    private fun refreshSuccessAfterLimit(deviceLimitData: DeviceLimitData) {
        refreshSuccessPage()
    }

    override fun onRefreshPaidContent(scrollToTop: Boolean) {
        refreshPayableContent()
    }

    /**
     * hidePaywall clears the tagged fragments and releases the content before fetchPaywall adds a
     * new loading fragment and composes again.
     */
    override fun refreshPayableContent() {
        hidePaywall()
        fetchPaywall()
    }

    override fun refreshSuccessPage() {
        hidePaywall()
        fetchSuccessPage()
    }

    override fun onPaywallVisibleToUser(url: String, contentHeight: Int) {

    }

    /**
     * Drops the loading fragment and makes the paywall fragment's view visible, if that fragment
     * is present.
     */
    override fun onPaywallVisibleToUser() {
        removeFragment(TAG_INIT)
        Optional.ofNullable(supportFragmentManager.findFragmentByTag(TAG_PAYWALL))
            .map { fragment -> fragment!!.view }
            .ifPresent { view: View? -> view!!.visibility = View.VISIBLE }
    }

    /**
     * Same as the paywall login, but the stored flow refetches the success page after login.
     */
    override fun onSuccessPageLoginButtonClicked() {
        paywallAnalytics.onPianoLoginClicked(source)
        account.authorize(false, this)
        successPageFlow = SuccessPageFlow.SHOW_SUCCESS_PAGE.toOneTimeEvent()
    }

    override fun onSuccessPageRegisterButtonClicked() {
        paywallAnalytics.onPianoRegisterClicked(source)
        account.authorize(true, this)
        successPageFlow = SuccessPageFlow.SHOW_SUCCESS_PAGE.toOneTimeEvent()
    }

    override fun onWebLinkClicked(url: String) {
        articleBridge.openArticleFromUrl(this, url, "")
    }

    /**
     * A null fragment is ignored. commitAllowingStateLoss lets composer callbacks that arrive
     * after onSaveInstanceState still commit, although such a transaction may not survive a
     * restore.
     */
    private fun addFragment(fragment: Fragment?, tag: String) {
        if (fragment == null) {
            return
        }
        supportFragmentManager.beginTransaction()
            .add(R.id.activity_paid_container, fragment, tag)
            .commitAllowingStateLoss()
    }

    private fun applyInsets() {
        findViewById<View>(R.id.app_bar_layout).applyTopInsetPadding()
        findViewById<View>(R.id.root_layout).applyBottomInsetPadding(false)
    }

    /**
     * The request carries the category, the content tag, account-derived custom variables, the
     * functionality name and the campaign code. PaywallSubscriber holds only a weak reference to
     * this activity.
     */
    private fun fetchComposer(category: String?) {
        val composerData = ComposerData().apply {
            this.category = category
            tags.addAll(paidTags)
            customVariables.putAll(getPaidCustomVariables())
            this.resetExperienceStep = this@PaidActivity.resetExperienceStep
            this.appFunctionalityIdentifier = functionality
            this.isBehindPaywall = true
            this.publicationId = paywallAnalytics.publicationId
            this.targetPromotionCampaignCode = this@PaidActivity.targetPromotionCampaignCode
        }

        genericComposerManager.compose(composerData, PaywallSubscriber(this))
        resetExperienceStep = false
    }

    private fun fetchPaywall() {
        addFragment(PaywallInitFragment.create(), TAG_INIT)
        // A variant name from the intent overrides the content's own category. For example,
        // starting with variantName "x" composes for category "x" whatever the content says.
        paywallAnalytics.categoryName = variantName ?: paywallProtectedContent!!.category
        fetchComposer(paywallAnalytics.categoryName)
    }

    private fun fetchSuccessPage() {
        addFragment(PaywallInitFragment.create(), TAG_INIT)
        // The same configured name is what isSuccessPageCategory compares against, so the
        // composer's template for this category is routed to the success page.
        this.paywallAnalytics.categoryName = pianoConfiguration.successPageCategoryName
        fetchComposer(paywallAnalytics.categoryName)
    }

    /**
     * Falls back to "PREMIUM_CONTENT", the same name start passes by default.
     */
    private val functionality: String
        private get() = if (intent != null && intent.hasExtra(EXTRA_FUNCTIONALITY)) {
            intent.getStringExtra(EXTRA_FUNCTIONALITY)!!
        } else "PREMIUM_CONTENT"

    private fun getPaidCustomVariables(): Map<String, String> {
        val variables = HashMap<String, String>()
        PianoUserResources.addToCustomVariables(account, variables)
        return variables
    }

    /**
     * Holds at most one tag and stays empty when no protected content is set.
     */
    private val paidTags: MutableList<String>
        private get() {
            val tags: MutableList<String> = ArrayList()
            paywallProtectedContent?.let{
                tags.add(it.tag)
            }
            return tags
        }

    /**
     * Removes the paywall, loading and protected fragments. The success page fragment is tagged
     * with the configured category name, so it is not among them.
     */
    private fun hidePaywall() {
        removeFragment(TAG_PAYWALL)
        removeFragment(TAG_INIT)
        removeFragment(TAG_PROTECTED)

        paywallProtectedContent!!.release()
    }

    private fun initialize() {
        initializeToolbar()
        applyInsets()
    }

    private fun initializeComponent() {
        Injector.obtain().component().inject(this)
    }

    /**
     * Installing the toolbar as the action bar with home-as-up is what delivers android.R.id.home
     * to onOptionsItemSelected.
     */
    private fun initializeToolbar() {
        toolbar = findViewById(R.id.toolbar)
        toolbar?.apply{
            setNavigationIcon(R.drawable.ic_action_back)
        }
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        toolbar?.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_baseline_more_vert_24_menu)
    }

    /**
     * Reports closed only after a matching shown event, then clears the flag so that the next
     * template can be reported.
     */
    private fun onPianoTemplateClosed() {
        if (paywallVisibleToUser) {
            paywallAnalytics.onPianoTemplateClosed(source)
            paywallVisibleToUser = false
        }
    }

    private fun onPianoTemplateShown(url: String) {
        if (!paywallVisibleToUser) {
            paywallAnalytics.onPianoTemplateShown(url, "Modal", source)
            paywallVisibleToUser = true
        }
    }

    /**
     * Either extra switches the source to "article". Both ids are copied into analytics even when
     * null.
     */
    private fun processArticleIntent() {
        if (intent.getStringExtra(DETAIL_UUID) != null || intent.getStringExtra(ARTICLE_URL) != null) {
            source = "article"
        }
        paywallAnalytics.articleId = intent.getStringExtra(DETAIL_UUID)
        paywallAnalytics.articleUrl = intent.getStringExtra(ARTICLE_URL)
    }

    private fun removeFragment(tag: String) {
        supportFragmentManager.findFragmentByTag(tag)?.let { fragment ->
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }

    /**
     * Shows the action bar again, since it is hidden for the success page, and marks the result
     * OK. It wires the protected content back to this activity and adds its view under
     * TAG_PROTECTED. Nothing is added when no content is set.
     */
    private fun showContent() {
        supportActionBar?.show()
        setResult(RESULT_OK)
        paywallProtectedContent?.run {
            initialize(this@PaidActivity)
            setCallback(this@PaidActivity)
            addFragment(view, TAG_PROTECTED)
        }
    }

    /**
     * The error is shown only while the loading fragment is attached, and then the paywall and
     * protected fragments are removed; otherwise the message is dropped.
     */
    private fun showError(message: String?) {
        var fragment: PaywallInitFragment? =
            supportFragmentManager.findFragmentByTag(TAG_INIT) as PaywallInitFragment?
        if (fragment != null) {
            fragment.showError(message)
            removeFragment(TAG_PAYWALL)
            removeFragment(TAG_PROTECTED)
        }
    }

    private fun showPaywallFragment(url: String) {
        val fragment = PaywallBlockFragment.create(url)
        fragment.delegate = this
        addFragment(fragment, TAG_PAYWALL)
    }

    /**
     * Hides the action bar while the success page is shown; showContent restores it.
     */
    private fun showSuccessPageFragment(url: String) {
        supportActionBar?.hide()
        addFragment(SuccessPageFragment.create(url, this), pianoConfiguration.successPageCategoryName)
    }

    /**
     * A weak reference keeps a pending composer callback from holding a destroyed activity; once
     * the activity is gone, every callback does nothing.
     */
    class PaywallSubscriber(paidActivity: PaidActivity) : ComposerCallback {
        private val reference: WeakReference<PaidActivity> = WeakReference(paidActivity)
        /**
         * Only ShowTemplate results count, and an empty list opens the content. Otherwise the
         * first one wins: for the results [ShowTemplate(successCategory, u1), ShowTemplate(other,
         * u2)] the success page opens with u1.
         */
        override fun onComposerResults(composerResults: ComposerResults) {
            val displayTemplate =
                composerResults.listResults.filterIsInstance<ComposerResult.ShowTemplate>()
            if (displayTemplate.isEmpty()) {
                reference.get()?.let { openContent(it) }
                return
            }

            val showTemplate = displayTemplate.first()
            val category = showTemplate.category
            val url = showTemplate.url

            reference.get()?.run {
                if (isSuccessPageCategory(category, this)) {
                    showSuccessPage(this, url)
                } else {
                    showPaywall(this, url)
                }
                // The template's own callback runs after its fragment is added, and then the shown
                // analytics event is sent once.
                showTemplate.onTemplateShown?.invoke()
                onPianoTemplateShown(url)
            }
        }

        private fun openContent(paywallActivity: PaidActivity) {
            paywallActivity.showContent()
            paywallActivity.onPianoTemplateClosed()
        }

        private fun showPaywall(paywallActivity: PaidActivity, url: String) {
            paywallActivity.showPaywallFragment(url)
        }

        private fun showSuccessPage(paidActivity: PaidActivity, url: String) {
            paidActivity.showSuccessPageFragment(url)
        }

        /**
         * A null or empty category never matches, so it always leads to the paywall block.
         */
        private fun isSuccessPageCategory(category: String?, paywallActivity: PaidActivity): Boolean {
            return !category.isNullOrEmpty() && category == paywallActivity.pianoConfiguration.successPageCategoryName
        }

        override fun onError(error: Throwable?) {
            reference.get()?.showError(error?.localizedMessage)
        }
    }

    /**
     * NONE means that a UserLoggedIn event triggers no refresh.
     */
    enum class SuccessPageFlow {
        SHOW_PAYABLE_CONTENT,
        SHOW_SUCCESS_PAGE,
        NONE,
        ;
    }
}
