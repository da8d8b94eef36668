/*
 * Hosts an embedded WebView that loads either the URL from the fragment arguments or static HTML
 * that uses that URL as its base, and reports load start, success, error and finish to the
 * attached activity. Configuration comes from the application's WebViewConfigurationProvider in
 * onCreate. Argument values then override parts of it, and it feeds the web settings, request
 * headers, extra query parameters and injected scripts. onCreateView binds the views and installs
 * the settings and clients, onViewCreated restores saved state and starts the first load, and the
 * ViewClient and ChromeClient callbacks then drive the progress indicators and switch between web
 * content and the error view. The flags isWebContentVisible and isWebViewFinished are shared by
 * loadWebPage, the retry handler and the client callbacks to decide which outcome is reported.
 */
package pl.lordator.android.webview.presentation.view.fragment

import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import app.resources.StringIds
import app.resources.WebViewColorIds

import pl.lordator.android.webview.databinding.FragmentWebViewBinding

import java.net.URISyntaxException

import pl.lordator.android.lib.errorview.ErrorView
import pl.lordator.android.lib.errorview.RetryButtonCallback
import pl.lordator.android.lib.toolkit.basic.L
import web.config.WebViewConfiguration
import web.config.WebViewConfigurationProvider

/**
 * This is main fragment that implements web view functionality.
 *
 * The hosting activity has to implement [OnWebViewFragmentListener] and should call
 * [onBackPressed] inside its own back handling.
 *
 * <h1>Class responsibilities</h1>
 * <ul>Should take care of:
 * <ul>loading initial parameters of web view: starting urls, content and basic configuration</ul>
 * <ul>Initializing web view and it's required components and clients</ul>
 * <ul>Loading web view url or static web page content</ul>
 * <ul>Handling back navigation inside the web view</ul>
 * <ul>Managing web view zoom function</ul>
 * </ul>
 *
 * <h1>Class usage requirements</h1>
 * <ul>This fragment or fragment containing it should be parameterized with proper arguments. Use
 * static factory methods to create arguments container.</ul>
 */
open class WebViewFragment : Fragment(), RetryButtonCallback {

    /**
     * Flag which indicates if url is loaded automatically when the view is created
     * and the web view has no url yet. When set to false, call [loadWebPage] manually.
     */
    var shouldLoadUrlInstantly = true

    /**
     * Sent with every loadUrl this fragment makes. Configured additional headers are merged into
     * this same map before each load, so entries persist across loads and are overwritten by key.
     * LinkedHashMap keeps insertion order.
     */
    var extraHeaders: MutableMap<String, String> = LinkedHashMap()

    /**
     * This getter and the ones below read webViewConfiguration on every access, so before onCreate
     * they see the default WebViewConfiguration() rather than the provider's instance.
     */
    private val cacheWebViewSettings: Boolean
        get() = webViewConfiguration.webViewSettings.enableWebViewCache

    private val darkThemeEnable: Boolean
        get() = webViewConfiguration.webViewSettings.enableDarkTheme

    /**
     * Built-in zoom mechanism getter.
     *
     * @return true if it is enable otherwise false
     */
    private val builtInZoomControlsEnabled: Boolean
        get() = webViewConfiguration.webViewSettings.builtInZoomControls

    private val displayZoomControlsEnabled: Boolean
        get() = webViewConfiguration.webViewSettings.displayZoomControls

    /**
     * Read from the arguments, not from the configuration; requireArguments throws if the fragment
     * has no arguments bundle. When true, initializeWebViewSettings turns off both the wide view
     * port and overview mode.
     */
    private val isMobileViewPortEnabled: Boolean
        get() = requireArguments().getBoolean(BUNDLE_MOBILE_VIEW_PORT, false)

    /**
     * Whether or not the webView has already been initialized
     *
     * @return boolean
     */
    val isWebViewInitialized: Boolean
        get() = this::webView.isInitialized

    /**
     * Visibility of progress bar, false by default
     */
    var isProgressBarVisible = false

    /**
     * Gates both webView.saveState in onSaveInstanceState and restoreState in onViewCreated, so
     * saving and restoring are always switched together.
     */
    private val saveInstanceStateEnabled: Boolean
        get() = webViewConfiguration.webViewSettings.saveInstanceState

    /**
     * Whether or not the content is visible to a user
     */
    var isWebContentVisible = false
    /**
     * Set false by onPageStarted and true by onPageFinished. onReceivedError reports a failure
     * only while both this and isWebContentVisible are still false.
     */
    var isWebViewFinished = false

    /**
     * Replaced in onCreate by loadWebViewConfiguration; until then it holds a default instance.
     */
    private var webViewConfiguration = WebViewConfiguration()

    private lateinit var webViewContainer: FrameLayout
    /**
     * These lateinit views are set in onCreateView, so public methods such as onBackPressed,
     * clearWebView or showPaywall throw UninitializedPropertyAccessException if called before the
     * view exists.
     */
    private lateinit var webView: NestedScrollableWebView
    private lateinit var progressBar: ProgressBar
    private lateinit var progressSpinner: ProgressBar
    private lateinit var errorView: ErrorView
    private lateinit var paywallView: FrameLayout
    private lateinit var space: View
    /**
     * Set from the host context in onAttach and cleared in onDetach, so every notify method does
     * nothing while the fragment is detached.
     */
    private var onWebViewListener: OnWebViewFragmentListener? = null

    /**
     * This interface describe all communications from webview to activity
     */
    interface OnWebViewFragmentListener {
        /**
         * This callback is called when user click on url link which should be open inside new window
         */
        fun onWebViewRequestNewWindow(url: String)

        /**
         * This method is called on web view start loading
         */
        fun onWebViewStartLoading(urlToArticle: String) {}

        /**
         * This method is called on web view finish loading
         */
        fun onWebViewFinishLoading() {}

        /**
         * This method is called on web view loaded successfully
         */
        fun onWebViewLoadedSuccess(urlToArticle: String) {}

        /**
         * This method is called on web view loaded error
         */
        fun onWebViewLoadedError(urlToArticle: String) {}
    }

    /**
     * This method is called on web view start loading
     */
    private fun notifyWebViewStartLoading() {
        // Fires only when hasUrl() is true. urlWithParameters is rebuilt from the arguments on
        // every call, so the listener gets the URL with the configured query parameters appended.
        onWebViewListener?.takeIf { hasUrl() }?.onWebViewStartLoading(urlWithParameters)
    }

    /**
     * This method is called on web view finish loading
     */
    private fun notifyWebViewFinishLoading() {
        // Carries no URL and fires whenever updateProgress sees progress reach full while the
        // spinner is showing.
        onWebViewListener?.onWebViewFinishLoading()
    }

    /**
     * This callback is called when user click on url link which should be open inside new window
     */
    private fun notifyWebViewRequestNewWindow(url: String) {
        // Reached only from ChromeClient.onCreateWindow, once a target URL has been found.
        onWebViewListener?.onWebViewRequestNewWindow(url)
    }

    /**
     * This method is called on web view loaded successfully
     */
    private fun notifyWebViewLoadedSuccess() {
        onWebViewListener?.takeIf { hasUrl() }?.onWebViewLoadedSuccess(urlWithParameters)
    }

    /**
     * This method is called on web view loaded error
     */
    private fun notifyWebViewLoadedError() {
        onWebViewListener?.takeIf { hasUrl() }?.onWebViewLoadedError(urlWithParameters)
    }

    /**
     * Open so a subclass can install another client, for example a subclass of the open inner
     * ViewClient. onCreateView calls it after the settings and before the chrome client.
     */
    open fun initializeWebViewClient(webView: WebView) {
        webView.webViewClient = ViewClient()
    }

    /**
     * Runs once per view creation and reads the configuration loaded in onCreate, so configuration
     * changes made later apply only the next time the view is created.
     */
    open fun initializeWebViewSettings(webView: WebView) {
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true

        // Force dark is only set on API 29 and up with darkThemeEnable on. It follows the system
        // night mode at view creation: UI_MODE_NIGHT_YES gives FORCE_DARK_ON, and any other value,
        // including undefined, gives FORCE_DARK_OFF.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && darkThemeEnable) {
            val theme = when (webView.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> WebSettings.FORCE_DARK_ON
                else -> WebSettings.FORCE_DARK_OFF
            }

            webSettings.forceDark = theme
        }

        // LOAD_DEFAULT lets the WebView use its cache according to HTTP caching rules, while
        // LOAD_NO_CACHE always fetches from the network.
        webSettings.cacheMode = if (cacheWebViewSettings)
            WebSettings.LOAD_DEFAULT
        else
            WebSettings.LOAD_NO_CACHE
        webSettings.domStorageEnabled = true
        webSettings.setSupportZoom(true)
        // Together with setSupportMultipleWindows(true) below, window.open and new-window links
        // are routed to ChromeClient.onCreateWindow instead of navigating in place.
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.builtInZoomControls = builtInZoomControlsEnabled
        webSettings.displayZoomControls = displayZoomControlsEnabled
        // With the mobile view port flag true, both this and overview mode are false and the page
        // lays out at its declared width; with false, the page uses a wide view port and is zoomed
        // out to fit.
        webSettings.useWideViewPort = !isMobileViewPortEnabled
        webSettings.loadWithOverviewMode = !isMobileViewPortEnabled
        webSettings.defaultTextEncodingName = UTF_8
        // The suffix is appended to the WebView's own default user agent, so servers still see the
        // default string followed by the suffix.
        webSettings.userAgentString = webSettings.userAgentString + USER_AGENT_SUFFIX
        webSettings.setSupportMultipleWindows(true)
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
    }

    /**
     * Casts to MarginLayoutParams, so it throws ClassCastException if the parent's layout params
     * carry no margins. It edits the params in place without requesting layout, and it is only
     * called from onCreateView before the first layout.
     */
    private fun clearBottomMargin(view: View) {
        val childLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        childLayoutParams.bottomMargin = 0
    }

    /**
     * Loads the blank page rather than destroying the web view, so the view stays usable for later
     * loads.
     */
    fun clearWebView() {
        webView.loadUrl(CLEAR_VIEW)
    }

    /**
     * Copies configured headers into the given map and overwrites equal keys; other keys stay.
     * Example: {A=1} with configured {A=2, B=3} becomes {A=2, B=3}. With no request configuration
     * or no headers, the map is unchanged.
     */
    fun injectCustomHeadersToWebView(currentHeaders: MutableMap<String, String>) {
        val customAdditionalHeaders = webViewConfiguration.webViewRequestConfiguration?.additionalHeaders
        customAdditionalHeaders?.forEach { (key, value) -> currentHeaders[key] = value }
    }

    /**
     * Each configured script is evaluated with a "javascript:" prefix, and its result is logged
     * when the callback returns. It is called from onPageStarted, onPageFinished and
     * shouldOverrideUrlLoading, so one navigation can run the same script several times.
     */
    fun injectCustomJavaScriptsToWebView(view: WebView?) {
        val customAdditionalJavaScripts = webViewConfiguration.webViewRequestConfiguration?.additionalJavaScripts
        customAdditionalJavaScripts?.forEach {
            view?.evaluateJavascript("javascript:$it") { result ->
                L.i("Javascript evaluated: %s", result)
            }
        }
    }

    fun injectCustomUrlParametersToWebView(url: String): String {
        return try {
            val additionalUrlParameters =
                webViewConfiguration.webViewRequestConfiguration?.additionalUrlParameters
            val uriBuilder = Uri.parse(url).buildUpon()
            additionalUrlParameters?.forEach { (key, value) -> uriBuilder.appendQueryParameter(key, value) }
            uriBuilder.build().toString()
        } catch (e: Exception) {
            url
        }
    }

    /**
     * Checks whether a non-empty url was passed as argument [BUNDLE_KEY_URL].
     *
     * @return true if there is url
     */
    private fun hasUrl(): Boolean {
        // The key must be present, and the URL must be non-empty after configured parameters are
        // appended; a missing key short-circuits before the URL is built.
        val hasArgumentUrl = requireArguments().containsKey(BUNDLE_KEY_URL)
        return hasArgumentUrl && !urlWithParameters.isEmpty()
    }

    /**
     * Null when not supplied. When non-null, loadWebPage renders it as HTML with the URL as base
     * instead of fetching the URL.
     */
    private val webPageData: String?
        get() = requireArguments().getString(BUNDLE_WEB_PAGE_DATA, null)

    private val isFullScreen: Boolean
        get() = requireArguments().getBoolean(BUNDLE_KEY_FULL_SCREEN, false)

    /**
     * Rebuilt on every read from the argument URL, using "" when the key is absent, with
     * configured parameters appended; nothing is cached.
     */
    private val urlWithParameters: String
        get() {
            val url: String = requireArguments().getString(BUNDLE_KEY_URL, "")
            return injectCustomUrlParametersToWebView(url)
        }

    /**
     * Restores the toolbar spacer according to the configuration, which showErrorView hides
     * unconditionally.
     */
    private fun showWebContent() {
        webView.visibility = View.VISIBLE
        errorView.visibility = View.GONE
        updateSpaceVisibility()
    }

    private fun initializeWebChromeClient(webView: WebView) {
        webView.webChromeClient = ChromeClient()
    }

    /**
     * Throws ClassCastException if the application does not implement
     * WebViewConfigurationProvider. The argument overrides run after the provider creates the
     * configuration, so argument values win over provider defaults.
     */
    private fun loadWebViewConfiguration(): WebViewConfiguration {
        val provider = requireActivity().application as WebViewConfigurationProvider
        val configuration = provider.createWebViewConfiguration()
        applyToolbarAreaVisibility(configuration)
        applyZoomSettings(configuration)
        return configuration
    }

    /**
     * Overrides only when the key is present; the first createArguments overload never writes it,
     * so the provider's value is kept for those fragments.
     */
    private fun applyToolbarAreaVisibility(configuration: WebViewConfiguration) {
        val bundle = arguments
        if (bundle != null && bundle.containsKey(BUNDLE_KEY_TOOLBAR_AREA_VISIBILITY)) {
            val toolbarAreaVisibility = bundle.getBoolean(BUNDLE_KEY_TOOLBAR_AREA_VISIBILITY)
            configuration.toolbarArea.toolbarAreaVisibility = toolbarAreaVisibility
        }
    }

    /**
     * Both zoom values are taken only when the zoom-enable key is present; the button key then
     * defaults to false if it is absent.
     */
    private fun applyZoomSettings(configuration: WebViewConfiguration) {
        val bundle = arguments
        if (bundle != null && bundle.containsKey(BUNDLE_KEY_ZOOM_ENABLE)) {
            val zoomEnable = bundle.getBoolean(BUNDLE_KEY_ZOOM_ENABLE)
            val zoomButtonVisible = bundle.getBoolean(BUNDLE_KEY_ZOOM_BUTTON_VISIBLE)
            configuration.webViewSettings.apply {
                builtInZoomControls = zoomEnable
                displayZoomControls = zoomButtonVisible
            }
        }
    }

    /**
     * Only the container, error view and progress bar lose their bottom margin; the spinner and
     * the spacer are left as laid out.
     */
    private fun applyFullScreenLayout() {
        clearBottomMargin(webViewContainer)
        clearBottomMargin(errorView)
        clearBottomMargin(progressBar)
    }

    /**
     * Parses with intent: URI rules. Adding CATEGORY_BROWSABLE and clearing the component and
     * selector means the explicit target named in the URI is dropped and only activities that
     * accept browsable intents for that data can handle it. Returns true when started and false
     * when no activity matches or the URI cannot be parsed.
     */
    private fun openUrlExternally(url: String): Boolean {
        try {
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            startActivity(intent)
            return true
        } catch (e: ActivityNotFoundException) {
            L.e("Couldn't open url: %s", e, url)
        } catch (e: URISyntaxException) {
            L.e("Couldn't open url: %s", e, url)
        }

        return false
    }

    /**
     * The spinner appears on the first value strictly between 0 and 100 while hidden, and it hides
     * and notifies finish when 100 arrives while visible. Example: 10 shows it, 70 changes
     * nothing, 100 hides it and notifies, and a repeated 100 does nothing. A load that reports
     * only 0 and 100 never shows the spinner or notifies. The bar is updated on every call.
     */
    private fun updateProgress(progress: Int) {
        when {
            shouldShowSpinner(progress) -> progressSpinner.visibility = View.VISIBLE
            isProgressFull(progress) -> {
                progressSpinner.visibility = View.GONE
                notifyWebViewFinishLoading()
            }
        }
        progressBar.progress = progress
    }

    private fun isProgressFull(progress: Int) =
        progress == MAX_PROGRESS && progressSpinner.visibility == View.VISIBLE

    private fun shouldShowSpinner(progress: Int) =
        progress in 1 until MAX_PROGRESS && progressSpinner.visibility == View.GONE

    /**
     * Navigates back inside the web view if its history allows it.
     *
     * @return true if web view went back otherwise false.
     */
    fun onBackPressed(): Boolean {
        return if (webView.canGoBack()) {
            webView.goBack()
            true
        } else {
            false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement the listener; the rethrown exception names the activity
        // class so the missing interface is easy to spot.
        onWebViewListener = try {
            context as OnWebViewFragmentListener
        } catch (e: ClassCastException) {
            throw ClassCastException(requireActivity().javaClass.simpleName + " must implement OnWebViewFragmentListener")
        }
    }

    /**
     * Method which trigger to change visibility of progress bar
     */
    fun hideProgressBar() {
        progressBar.visibility = View.GONE
    }

    /**
     * Method which trigger to change visibility of progress spinner
     */
    fun hideProgressSpinner() {
        progressSpinner.visibility = View.GONE
    }

    /**
     * Swaps the paywall and the web view container; showPaywall does the reverse, so exactly one
     * of the two is visible after either call.
     */
    fun hidePaywall() {
        paywallView.visibility = View.GONE
        webViewContainer.visibility = View.VISIBLE
    }

    /**
     * retainInstance keeps this instance across configuration changes, so the configuration,
     * extraHeaders and flags survive while the view is recreated. The configuration is loaded here
     * because it needs the activity's application and the arguments, and it has to exist before
     * onCreateView reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        retainInstance = true
        webViewConfiguration = loadWebViewConfiguration()
    }

    /**
     * Progress bar visibility is taken from isProgressBarVisible at inflation, so that flag must
     * be set before the view is created. Settings and clients are installed here, before
     * onViewCreated starts any load.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewBinding = FragmentWebViewBinding.inflate(inflater, container, false)

        webViewContainer = viewBinding.webViewContainer
        progressBar = viewBinding.progressBar
        updateProgressBarVisibility(progressBar)

        progressSpinner = viewBinding.progressSpinner
        space = viewBinding.space

        viewBinding.webViewError.setMessage(getString(StringIds.webview_error_message))
        errorView = viewBinding.webViewError
        paywallView = viewBinding.paywallView
        errorView.setRetryButtonCallback(this)

        webView = viewBinding.webView
        initializeWebViewSettings(webView)
        initializeWebViewClient(webView)
        initializeWebChromeClient(webView)
        webView.setBackgroundColor(webView.resources.getColor(WebViewColorIds.webview_background_color))

        // The bar is stretched three times vertically. Its max of 100 matches the 0 to 100 range
        // that WebChromeClient reports.
        progressBar.scaleY = PROGRESS_BAR_Y_SCALE
        progressBar.max = MAX_PROGRESS

        if (isFullScreen) {
            applyFullScreenLayout()
        }

        return viewBinding.root
    }

    override fun onDestroy() {
        webView.stopLoading()
        webView.destroy()

        super.onDestroy()
    }

    /**
     * The container's children are removed before the WebView is stopped and destroyed, so the
     * destroyed view is no longer in the hierarchy.
     */
    override fun onDestroyView() {
        webViewContainer.removeAllViews()
        webView.stopLoading()
        webView.destroy()

        super.onDestroyView()
    }

    override fun onDetach() {
        onWebViewListener = null

        super.onDetach()
    }

    /**
     * Forwarding pause and resume keeps the WebView's processing in step with the fragment's
     * lifecycle.
     */
    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    /**
     * Retry always calls loadUrl, even when static page data was supplied. Resetting
     * isWebContentVisible lets the next visible commit mark success; the web view itself stays
     * hidden until onPageFinished calls showWebContent.
     */
    override fun onRetryButtonClicked() {
        if (hasUrl()) {
            injectCustomHeadersToWebView(extraHeaders)
            webView.loadUrl(urlWithParameters, extraHeaders)
            isWebContentVisible = false
            errorView.visibility = View.GONE
            updateSpaceVisibility()
        }
    }

    /**
     * Stores the WebView's back and forward state into the fragment's saved state only when saving
     * is enabled.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (saveInstanceStateEnabled) {
            webView.saveState(outState)
        }
    }

    /**
     * Shares the URL including the configured parameters; ShareHelper does nothing when it is
     * empty.
     */
    fun onShareAction() {
        ShareHelper.startIntent(requireContext(), urlWithParameters)
    }

    /**
     * The order is spacer, start notification (sent only when hasUrl is true), state restore, and
     * then the first load. The load runs only when the WebView has no URL yet, so restored state
     * stops the page from being fetched again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateSpaceVisibility()

        this.notifyWebViewStartLoading()

        if (savedInstanceState != null && saveInstanceStateEnabled) {
            webView.restoreState(savedInstanceState)
        }

        if (webView.url == null && this.shouldLoadUrlInstantly) {
            loadWebPage()
        }
    }

    /**
     * History is cleared first so back navigation starts from this page. Static data is loaded
     * with the URL as base for relative links; headers are merged in both cases but only sent on
     * the loadUrl path. Without a URL, the error is reported and the error view is shown at once.
     */
    fun loadWebPage() {
        isWebContentVisible = false

        when {
            hasUrl() -> {
                webView.clearHistory()
                val webPage = webPageData
                this.injectCustomHeadersToWebView(extraHeaders)

                if (webPage != null) {
                    webView.loadDataWithBaseURL(urlWithParameters, webPage, "text/html", UTF_8, null)
                } else {
                    webView.loadUrl(urlWithParameters, extraHeaders)
                }
            }
            else -> {
                notifyWebViewLoadedError()
                showErrorView()
            }
        }
    }

    /**
     * Hides the spacer whatever the configuration says; showWebContent brings it back by the
     * configured rule.
     */
    private fun showErrorView() {
        webView.visibility = View.GONE
        errorView.visibility = View.VISIBLE
        space.visibility = View.GONE
    }

    fun showPaywall() {
        paywallView.visibility = View.VISIBLE
        webViewContainer.visibility = View.GONE
    }

    fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
    }

    fun showProgressSpinner() {
        progressSpinner.visibility = View.VISIBLE
    }

    /**
     * Inner class, so it reads and writes the fragment's flags and headers directly; open so
     * subclasses can extend it and install it through initializeWebViewClient.
     */
    open inner class ViewClient : WebViewClient() {

        /**
         * Called when the new page's content is first about to be drawn; onPageFinished needs this
         * flag before it reports success.
         */
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            isWebContentVisible = true
        }

        /**
         * When the page finishes without a visible commit, nothing is reported and the views keep
         * their current visibility.
         */
        override fun onPageFinished(view: WebView, url: String) {
            this@WebViewFragment.injectCustomJavaScriptsToWebView(view)
            isWebViewFinished = true
            if (isWebContentVisible) {
                this@WebViewFragment.notifyWebViewLoadedSuccess()
                showWebContent()
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            this@WebViewFragment.injectCustomJavaScriptsToWebView(view)
            isWebViewFinished = false
        }

        /**
         * Only main-frame errors that arrive before the content became visible or the page
         * finished are shown; sub-resource errors and later failures are ignored.
         */
        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            if (!isWebContentVisible && !isWebViewFinished && request != null && request.isForMainFrame) {
                this@WebViewFragment.notifyWebViewLoadedError()
                this@WebViewFragment.showErrorView()
            }
        }

        /**
         * Link navigations whose URL matches Patterns.WEB_URL are reloaded here with the extra
         * headers; anything else is handed to openUrlExternally. Both branches return true, so the
         * WebView never performs the navigation itself, even when no external handler is found.
         */
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            this@WebViewFragment.injectCustomJavaScriptsToWebView(webView)
            this@WebViewFragment.injectCustomHeadersToWebView(extraHeaders)

            return when {
                Patterns.WEB_URL.matcher(url).matches() -> {
                    webView.loadUrl(url, extraHeaders)
                    true
                }
                else -> {
                    this@WebViewFragment.openUrlExternally(url)
                    true
                }
            }
        }
    }

    inner class ChromeClient : WebChromeClient() {

        /**
         * Only error and warning messages reach the log; the result of super is returned
         * unchanged.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            when (consoleMessage.messageLevel()) {
                ConsoleMessage.MessageLevel.ERROR -> L.e(
                    "Message from console: %s",
                    consoleMessage.message()
                )
                ConsoleMessage.MessageLevel.WARNING -> L.w(
                    "Message from console: %s",
                    consoleMessage.message()
                )
                else -> consoleMessage.message()
            }

            return super.onConsoleMessage(consoleMessage)
        }

        /**
         * The URL is first asked from the focused link through requestFocusNodeHref, which writes
         * it under the "url" key of the message data, and then taken from the hit test result. A
         * URL found is forwarded to the host, but every path returns the default result, which
         * creates no child window.
         */
        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
            view?.apply {
                val message = handler?.obtainMessage()
                view.requestFocusNodeHref(message)
                var url = message?.data?.getString("url")

                if (url.isNullOrEmpty()) {
                    url = hitTestResult?.extra
                }

                if (!url.isNullOrEmpty()) {
                    notifyWebViewRequestNewWindow(url)
                } else {
                    return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
                }
            }

            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        }

        /**
         * Progress arrives in the range 0 to 100 and drives both the bar and the spinner.
         */
        override fun onProgressChanged(view: WebView, progress: Int) {
            this@WebViewFragment.updateProgress(progress)
        }
    }

    /**
     * Sends the URL as plain text through a chooser. A null or empty URL does nothing, and a
     * missing handler is only logged.
     */
    object ShareHelper {
        private val TAG = ShareHelper::class.java.simpleName

        fun startIntent(context: Context, url: String?) {
            if (!TextUtils.isEmpty(url)) {
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_TEXT, url)
                try {
                    context.startActivity(
                        Intent.createChooser(
                            share,
                            context.getString(StringIds.webview_action_share)
                        )
                    )
                } catch (ignored: ActivityNotFoundException) {
                    Log.e(TAG, "", ignored)
                }
            }
        }
    }

    /**
     * Read once, at view creation; later changes to isProgressBarVisible take effect only through
     * showProgressBar or hideProgressBar.
     */
    private fun updateProgressBarVisibility(progressBar: ProgressBar) {
        progressBar.visibility = if (isProgressBarVisible) View.VISIBLE else View.GONE
    }

    /**
     * Follows the toolbar area flag of the configuration, which the arguments may have overridden
     * in onCreate.
     */
    private fun updateSpaceVisibility() {
        val visibility = if (webViewConfiguration.toolbarArea.toolbarAreaVisibility) {
            View.VISIBLE
        } else {
            View.GONE
        }
        space.visibility = visibility
    }

    companion object {

        /**
         * These keys are shared by the factory methods below and the argument getters above, so
         * renaming one breaks the link between them.
         */
        const val BUNDLE_KEY_URL = "url"

        const val BUNDLE_WEB_PAGE_DATA = "web_page_data"

        const val BUNDLE_KEY_PAYWALL_VARIANT = "paywall_variant"

        const val BUNDLE_KEY_PAYWALL_ENABLED = "paywall_enabled"

        const val BUNDLE_KEY_TOOLBAR_AREA_VISIBILITY = "toolbar_area_visibility"

        const val BUNDLE_KEY_ZOOM_ENABLE = "zoom_enable"

        const val BUNDLE_KEY_ZOOM_BUTTON_VISIBLE = "zoom_visible"

        const val BUNDLE_MOBILE_VIEW_PORT = "mobile_view_port"

        const val BUNDLE_KEY_FULL_SCREEN = "full_screen"

        /**
         * Used both as the WebView's default text encoding and as the encoding of static page
         * data.
         */
        private const val UTF_8 = "UTF-8"

        private const val MAX_PROGRESS = 100

        private const val CLEAR_VIEW = "about:blank"

        private const val PROGRESS_BAR_Y_SCALE = 3.0f

        private const val USER_AGENT_SUFFIX = " EmbeddedBrowser"

        /**
         * Logs the result of a script evaluated in the web view.
         */
        @JvmStatic
        fun logJavascript(result: String?) {
            L.i("Javascript evaluated: %s", result)
        }

        /**
         * Factory method which returns simple Bundle composed from parameters received as arguments.
         * This bundle is used as container of arguments for this fragment instance.
         *
         * @param url            A valid http url.
         * @param paywallEnabled Whether the paywall is enabled.
         * @param paywallVariant Paywall variant to display.
         * @param fullScreen     When set to true layout will not have bottom margins.
         * @return arguments container
         */
        @JvmStatic
        fun createArguments(
            url: String, paywallEnabled: Boolean, paywallVariant: String, fullScreen: Boolean
        ): Bundle {
            // This overload writes no toolbar or zoom keys, so those settings keep the provider's
            // values.
            val arguments = Bundle()
            arguments.putString(BUNDLE_KEY_URL, url)
            arguments.putBoolean(BUNDLE_KEY_PAYWALL_ENABLED, paywallEnabled)
            arguments.putString(BUNDLE_KEY_PAYWALL_VARIANT, paywallVariant)
            arguments.putBoolean(BUNDLE_KEY_FULL_SCREEN, fullScreen)

            return arguments
        }

        /**
         * Factory method which returns Bundle with url, toolbar area and zoom settings,
         * optional static page data, mobile view port and full screen flags.
         *
         * @param url A valid http url.
         * @return arguments container
         */
        @JvmOverloads
        @JvmStatic
        fun createArguments(
            url: String,
            toolbarAreaVisibility: Boolean,
            zoomEnable: Boolean,
            zoomButtonVisible: Boolean,
            data: String? = null,
            mobileViewPort: Boolean = false,
            fullScreen: Boolean = false
        ): Bundle {
            // This overload always writes the toolbar and zoom keys, so they always override the
            // provider's values. A null data argument is stored as null, and loadWebPage then
            // fetches the URL. @JvmOverloads generates Java overloads for the trailing defaults.
            val arguments = Bundle()
            arguments.putString(BUNDLE_KEY_URL, url)
            arguments.putBoolean(BUNDLE_KEY_TOOLBAR_AREA_VISIBILITY, toolbarAreaVisibility)
            arguments.putBoolean(BUNDLE_KEY_ZOOM_ENABLE, zoomEnable)
            arguments.putBoolean(BUNDLE_KEY_ZOOM_BUTTON_VISIBLE, zoomButtonVisible)
            arguments.putString(BUNDLE_WEB_PAGE_DATA, data)
            arguments.putBoolean(BUNDLE_MOBILE_VIEW_PORT, mobileViewPort)
            arguments.putBoolean(BUNDLE_KEY_FULL_SCREEN, fullScreen)

            return arguments
        }
    }

}
